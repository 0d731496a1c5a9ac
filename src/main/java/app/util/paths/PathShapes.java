/*
 * Static helpers that append fixed runs of vector path commands to a Compose PathBuilder, for
 * drawing shapes step by step. Methods that take a builder extend a path the caller already
 * started, so what they produce depends on the builder's current point. The create methods start a
 * new builder with moveTo and return it for more steps. The build methods close the current
 * subpath and return the builder's node list. Each method mixes absolute and relative commands in
 * its own way, so a parameter's meaning follows the call it feeds, not its name.
 */
package app.util.paths;

import java.util.List;

public abstract class PathShapes {

	/**
	 * Draws a staircase: across to absolute x1, down by y1, across to absolute x2, down by y2.
	 * From (0,0) with 2, 3, 5, -1 the pen visits (2,0), (2,3) and (5,3), and ends at (5,2).
	 */
	public static void addStepsHorizontalFirst(androidx.compose.ui.graphics.vector.PathBuilder builder, float x1, float y1, float x2, float y2) {
		builder.horizontalLineTo(x1);
		builder.verticalLineToRelative(y1);
		builder.horizontalLineTo(x2);
		builder.verticalLineToRelative(y2);
	}

	/**
	 * Moves right by x1, then to absolute y1, then to absolute x2, then by y2. From (1,1) with 2,
	 * 4, 0, 3 it visits (3,1), (3,4) and (0,4), and ends at (0,7).
	 */
	public static void addStepsVerticalFirst(androidx.compose.ui.graphics.vector.PathBuilder builder, float x1, float y1, float x2, float y2) {
		builder.horizontalLineToRelative(x1);
		builder.verticalLineTo(y1);
		builder.horizontalLineTo(x2);
		builder.verticalLineToRelative(y2);
	}

	/**
	 * Same as addStepsVerticalFirst except that the second horizontal step is relative, so only y1
	 * is an absolute coordinate.
	 */
	public static void addStepsRelative(androidx.compose.ui.graphics.vector.PathBuilder builder, float x1, float y1, float x2, float y2) {
		builder.horizontalLineToRelative(x1);
		builder.verticalLineTo(y1);
		builder.horizontalLineToRelative(x2);
		builder.verticalLineToRelative(y2);
	}

	/**
	 * Four edges and then close. Close draws back to the subpath's start, so the last point given
	 * does not have to match it.
	 */
	public static void addClosedRectangle(androidx.compose.ui.graphics.vector.PathBuilder builder, float x1, float y1, float x2, float y2) {
		builder.horizontalLineTo(x1);
		builder.verticalLineTo(y1);
		builder.horizontalLineToRelative(x2);
		builder.verticalLineTo(y2);
		builder.close();
	}

	/**
	 * Starts a fresh builder at the given point, uses dx as a vertical offset and (cx, cy) as a
	 * relative line offset. From (0,0) with 4, 2, 1 it ends at (2,5).
	 */
	public static androidx.compose.ui.graphics.vector.PathBuilder createVerticalLinePath(float startX, float startY, float dx, float cx, float cy) {
		androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
		builder.moveTo(startX, startY);
		builder.verticalLineToRelative(dx);
		builder.lineToRelative(cx, cy);
		return builder;
	}

	/**
	 * Joins the five strings in order. A null first argument throws NullPointerException from the
	 * StringBuilder constructor; later nulls are appended as the text null.
	 */
	public static String concatStrings(String a, String b, String c, String d, String e) {
		return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
	}

	/**
	 * Moves right by dx, draws to the absolute point (cx, cy) and closes. The returned list holds
	 * every node in the builder, including earlier commands.
	 */
	public static List buildTriangleNodes(androidx.compose.ui.graphics.vector.PathBuilder builder, float dx, float cx, float cy) {
		builder.horizontalLineToRelative(dx);
		builder.lineTo(cx, cy);
		builder.close();
		return builder.getNodes();
	}

	/**
	 * Only the first horizontal step is relative; v, h2 and v2 are absolute coordinates.
	 */
	public static List buildRectangleNodes(androidx.compose.ui.graphics.vector.PathBuilder builder, float h, float v, float h2, float v2) {
		builder.horizontalLineToRelative(h);
		builder.verticalLineTo(v);
		builder.horizontalLineTo(h2);
		builder.verticalLineTo(v2);
		builder.close();
		return builder.getNodes();
	}

	public static void addAbsoluteVerticalSteps(androidx.compose.ui.graphics.vector.PathBuilder builder, float h, float h2, float v) {
		builder.verticalLineTo(h);
		builder.horizontalLineToRelative(h2);
		builder.verticalLineToRelative(v);
	}

	public static void addClosedSubpath(androidx.compose.ui.graphics.vector.PathBuilder builder, float v, float h1, float h2, float v2) {
		builder.verticalLineTo(v);
		builder.close();
		builder.moveTo(h1, h2);
		builder.verticalLineToRelative(v2);
	}

	/**
	 * Because the parameter is already typed AutoCloseable, any non-null argument passes the first
	 * test. It is closed there, and any exception from close reaches the caller. A null argument
	 * fails every instanceof test and ends in IllegalArgumentException.
	 */
	public static void closeResource(java.lang.AutoCloseable resource) throws java.lang.Exception {
		if (resource instanceof java.lang.AutoCloseable) {
			((java.lang.AutoCloseable) resource).close();
		} else if (resource instanceof java.util.concurrent.ExecutorService) {
			java.util.concurrent.ExecutorService es = (java.util.concurrent.ExecutorService) resource;
			if (es != java.util.concurrent.ForkJoinPool.commonPool()) {
				boolean terminated = es.isTerminated();
				if (!terminated) {
					es.shutdown();
					boolean interrupted = false;
					// Keep waiting until terminated; the first interrupt forces shutdownNow and is restored afterwards.
					while (!terminated) {
						try {
							terminated = es.awaitTermination(1L, java.util.concurrent.TimeUnit.DAYS);
						} catch (java.lang.InterruptedException e) {
							if (!interrupted) {
								es.shutdownNow();
								interrupted = true;
							}
						}
					}
					if (interrupted) {
						java.lang.Thread.currentThread().interrupt();
					}
				}
			}
		} else if (resource instanceof android.content.res.TypedArray) {
			((android.content.res.TypedArray) resource).recycle();
		} else if (resource instanceof android.media.MediaMetadataRetriever) {
			((android.media.MediaMetadataRetriever) resource).release();
		} else {
			throw new java.lang.IllegalArgumentException();
		}
	}

	/**
	 * Starts at (startX, startY), draws straight to the absolute point (cx, cy), then moves
	 * vertically by dx.
	 */
	public static androidx.compose.ui.graphics.vector.PathBuilder createLineVerticalPath(float startX, float startY, float cx, float cy, float dx) {
		androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
		builder.moveTo(startX, startY);
		builder.lineTo(cx, cy);
		builder.verticalLineToRelative(dx);
		return builder;
	}

	/**
	 * The reverse of buildRectangleNodes: here the first horizontal step is absolute and the
	 * second is relative.
	 */
	public static List buildStepRectangleNodes(androidx.compose.ui.graphics.vector.PathBuilder builder, float h, float v, float h2, float v2) {
		builder.horizontalLineTo(h);
		builder.verticalLineTo(v);
		builder.horizontalLineToRelative(h2);
		builder.verticalLineTo(v2);
		builder.close();
		return builder.getNodes();
	}

	/**
	 * Three edges, then a close back to the subpath start; h is the only relative value.
	 */
	public static void addClosedTriangle(androidx.compose.ui.graphics.vector.PathBuilder builder, float h, float v, float h2) {
		builder.horizontalLineToRelative(h);
		builder.verticalLineTo(v);
		builder.horizontalLineTo(h2);
		builder.close();
	}

	/**
	 * A relative diagonal by (cx, cy), then absolute x h and absolute y v. The path is left open
	 * for more commands.
	 */
	public static void addLineThenSteps(androidx.compose.ui.graphics.vector.PathBuilder builder, float cx, float cy, float h, float v) {
		builder.lineToRelative(cx, cy);
		builder.horizontalLineTo(h);
		builder.verticalLineTo(v);
	}

	/**
	 * Only the final vertical step is relative.
	 */
	public static void addStepsEndRelative(androidx.compose.ui.graphics.vector.PathBuilder builder, float h, float v, float h2, float v2) {
		builder.horizontalLineTo(h);
		builder.verticalLineTo(v);
		builder.horizontalLineTo(h2);
		builder.verticalLineToRelative(v2);
	}

	public static void addClosedQuad(androidx.compose.ui.graphics.vector.PathBuilder builder, float cx, float cy, float h, float v) {
		builder.lineToRelative(cx, cy);
		builder.verticalLineTo(h);
		builder.horizontalLineTo(v);
		builder.close();
	}

	/**
	 * New builder; dx and dx2 are relative vertical and horizontal offsets, and v is an absolute
	 * y. From (1,1) with 2, 3, 0 it visits (1,3) and (4,3), and ends at (4,0).
	 */
	public static androidx.compose.ui.graphics.vector.PathBuilder createStepPath(float startX, float startY, float dx, float dx2, float v) {
		androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
		builder.moveTo(startX, startY);
		builder.verticalLineToRelative(dx);
		builder.horizontalLineToRelative(dx2);
		builder.verticalLineTo(v);
		return builder;
	}

	/**
	 * Here h and v2 are absolute while v and h2 are relative; then it closes and returns all
	 * nodes.
	 */
	public static List buildStepPathNodes(androidx.compose.ui.graphics.vector.PathBuilder builder, float h, float v, float h2, float v2) {
		builder.horizontalLineTo(h);
		builder.verticalLineToRelative(v);
		builder.horizontalLineToRelative(h2);
		builder.verticalLineTo(v2);
		builder.close();
		return builder.getNodes();
	}

	/**
	 * Closes the open subpath before moveTo starts a new one at (h1, v1). The next line and any
	 * later close then refer to that new start.
	 */
	public static void moveAndHorizontal(androidx.compose.ui.graphics.vector.PathBuilder builder, float h1, float v1, float h2) {
		builder.close();
		builder.moveTo(h1, v1);
		builder.horizontalLineTo(h2);
	}

	/**
	 * Ends the current subpath with a line to x h1 and a close, then opens another one. moveTo
	 * takes v1 as x and v2 as y.
	 */
	public static void addClosedHorizontalSubpath(androidx.compose.ui.graphics.vector.PathBuilder builder, float h1, float v1, float v2, float h2) {
		builder.horizontalLineTo(h1);
		builder.close();
		builder.moveTo(v1, v2);
		builder.horizontalLineTo(h2);
	}

	public static androidx.compose.ui.graphics.vector.PathBuilder createLineHorizontalPath(float startX, float startY, float cx, float cy, float dx) {
		androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
		builder.moveTo(startX, startY);
		builder.lineTo(cx, cy);
		builder.horizontalLineToRelative(dx);
		return builder;
	}

	/**
	 * Here v1 is the x and h1 the y of the new start point.
	 */
	public static void addVerticalSubpath(androidx.compose.ui.graphics.vector.PathBuilder builder, float v1, float h1, float v2) {
		builder.close();
		builder.moveTo(v1, h1);
		builder.verticalLineTo(v2);
	}

	public static void addHorizontalSubpathRelative(androidx.compose.ui.graphics.vector.PathBuilder builder, float h1, float v1, float h2, float dx) {
		builder.horizontalLineTo(h1);
		builder.close();
		builder.moveTo(v1, h2);
		builder.horizontalLineToRelative(dx);
	}

	/**
	 * Only the diagonal is relative; dx is used as an absolute x.
	 */
	public static androidx.compose.ui.graphics.vector.PathBuilder createRelativeLineHorizontalPath(float startX, float startY, float cx, float cy, float dx) {
		androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
		builder.moveTo(startX, startY);
		builder.lineToRelative(cx, cy);
		builder.horizontalLineTo(dx);
		return builder;
	}

	public static void addLineTriangleClosed(androidx.compose.ui.graphics.vector.PathBuilder builder, float h, float cx, float cy) {
		builder.horizontalLineTo(h);
		builder.lineTo(cx, cy);
		builder.close();
	}

	/**
	 * Starts a new subpath and draws an L-shape: first vertical to y v2, then horizontal to x h2.
	 */
	public static void addSubpathVerticalHorizontal(androidx.compose.ui.graphics.vector.PathBuilder builder, float h1, float v1, float v2, float h2) {
		builder.close();
		builder.moveTo(h1, v1);
		builder.verticalLineTo(v2);
		builder.horizontalLineTo(h2);
	}

	/**
	 * dx is used as an absolute y and dx2 as an absolute x; only dy is relative.
	 */
	public static androidx.compose.ui.graphics.vector.PathBuilder createStepVerticalPath(float startX, float startY, float dx, float dx2, float dy) {
		androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
		builder.moveTo(startX, startY);
		builder.verticalLineTo(dx);
		builder.horizontalLineTo(dx2);
		builder.verticalLineToRelative(dy);
		return builder;
	}

	public static void addMixedStepsEnd(androidx.compose.ui.graphics.vector.PathBuilder builder, float v, float h, float v2) {
		builder.verticalLineToRelative(v);
		builder.horizontalLineTo(h);
		builder.verticalLineTo(v2);
	}

	/**
	 * Two relative edges, a line to the absolute point (cx, cy), then a close.
	 */
	public static void addRelativeClosedPolygon(androidx.compose.ui.graphics.vector.PathBuilder builder, float v, float h, float cx, float cy) {
		builder.verticalLineToRelative(v);
		builder.horizontalLineToRelative(h);
		builder.lineTo(cx, cy);
		builder.close();
	}

}
