/*
 * Mutable data holder extending BaseRecord, with no logic of its own.
 */
package app.model;

import base.BaseRecord;
import entity.RecordHandler;
import entity.RecordOwner;
import entity.RecordParent;

public final class SessionRecord extends BaseRecord
{
	public RecordParent parent;
	public int size;
	public int flags;
	public RecordHandler handler;
	public RecordOwner owner;

	/**
	 * Added fields stay null or zero until assigned.
	 */
	public SessionRecord(boolean flag, String value)
	{
		super(flag, value);
	}
}
