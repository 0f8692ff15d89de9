/*
 * Plain value object for one measured traffic interval: start and end times, transmitted and
 * received byte counts, and an integer status that starts at zero.
 */
package info.computer.cyber.Signalindcator;

public class TrafficSnapshot {

	/**
	 * Nothing here requires endTime to follow startTime; callers set both.
	 */
	private long startTime;
	private long endTime;
	private long txBytes;              // number of transmitted bytes
	private long rxBytes;              // number of recieved bytes
	private int status = 0;
	
	public void setRxBytes(long rxBytes)
	{
		this.rxBytes = rxBytes;
	}
	public long getRxBytes()
	{
		return this.rxBytes;
	}
	
	public void setTxBytes(long txBytes)
	{
		this.txBytes = txBytes;
	}
	public long getTxBytes()
	{
		return this.txBytes;
	}
	public void setEndTime(long endTime)
	{
		this.endTime = endTime;
	}
	public long getEndTime()
	{
		return this.endTime;
	}
	public void setStartTime(long startTime)
	{
		this.startTime = startTime;
	}
	public long getStartTime()
	{
		return this.startTime;
	}
	public void setStatus(int status)
	{
		this.status=status;
	}
	public int getStatus()
	{
		return this.status;
	}

}
