package com.syrerio.DmForNt.model;

/**
 * Calls a Sleeper back once after a delay, on a daemon thread of its own.
 */
public class AlarmClock {

	/**
	 * wakeUp runs on the alarm thread. An interrupt during the sleep skips it.
	 */
	public void letMeSleepFor(final Sleeper sleeper, final long ms) {
		Thread t = new Thread("AlarmClock") {
			public void run() {
				try {
					sleep(ms);
				} catch (InterruptedException e) {
					return;
				}
				sleeper.wakeUp();
			}
		};
		t.setDaemon(true);
		t.start();
	}
}
