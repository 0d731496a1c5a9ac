/*
 * Returns a lambda that fills a LazyListScope with an empty leading item, one row per entry drawn
 * by ProfileItemsContent, and an empty trailing item; also wraps a cookie matcher as a predicate.
 */
package ui.screens.user

import androidx.compose.foundation.lazy.LazyListScope
import com.milerix.android.di.`Dependencies$okHttpClient$2$cookieJar$1`
import okhttp3.Cookie

fun ListContentBuilder(items: List<Any?>) =
    { scope: LazyListScope ->
        scope.item {
        }

        scope.items(
            count = items.size,
            key = null,
            contentType = { index -> NullResultFunction(items[index]) },
            itemContent = { index -> ProfileItemsContent(items, index) },
        )

        scope.item {
        }

    }

fun CookieNameMatcher(cookies: List<Cookie>) =
    { cookie: Cookie -> `Dependencies$okHttpClient$2$cookieJar$1`.matchesCookieName(cookies, cookie) }
