/*
 * Mutable data holder extending BaseRecord; its fields stay null or zero until assigned.
 */
package app.model;

import base.BaseRecord;
import entity.SummaryParent;

public final class SessionSummary extends BaseRecord
{
	public SummaryParent parent;
	public int size;
	public int flags;

	public SessionSummary(boolean flag, String value)
	{
		super(flag, value);
	}
}
