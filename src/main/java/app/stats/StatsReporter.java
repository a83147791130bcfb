/*
 * Builds statistics events and hands them to the shared StatsHandler. An event is built either at
 * once, from given values or a classified exception, or as a time measured between recordStart and
 * recordEnd. Start times live in a static table keyed by type and key, so each recordEnd needs an
 * earlier recordStart with the same pair. getStatsBytes collects the queued events and serializes
 * them for sending.
 */
package app.stats;

import com.xiaomi.push.service.ap;
import com.xiaomi.push.thrift.a_2;
import com.xiaomi.push.thrift.b_2;
import com.xiaomi.push.thrift.c_2;

import java.util.Hashtable;

import app.commons.logger.Logger;
import app.service.PushConnection;
import app.thrift.codec.ThriftCodec;

/**
 * 数据上报
 *
 */
public class StatsReporter {

	public static class StartTimes {
		/**
		 * 保存统计的时候，在内存中缓存的开始时间
		 */
		public static Hashtable<Integer, Long> startTimes = new Hashtable<>();
	}

	/**
	 * The record used to report ping
	 */
	public static final int pingRttKey = a_2.PING_RTT.a();

	/**
	 * The key must stay below 16777215 so that type can take the top byte: type 1 with key 5 gives
	 * 0x01000005. A second start with the same pair overwrites the earlier time.
	 */
	public static synchronized void recordStart(int type, int key) {
		if (key < 16777215) {
			StartTimes.startTimes.put((type << 24) | key, System.currentTimeMillis());
		} else {
			Logger.warn("stats key should less than 16777215");
		}
	}

	public static synchronized void recordEnd(int type, int key, String content, int value) {
		int absKey = (type << 24) | key;
		long endTime = System.currentTimeMillis();
		// An end without a matching start only logs a warning. On a match, the elapsed
		// milliseconds become the value and the entry is removed, so a repeated end also only
		// logs.
		if (StartTimes.startTimes.containsKey(absKey)) {
			b_2 stats = StatsHandler.getInstance().createEvent();
			stats.b(key);
			stats.m((int) (endTime - StartTimes.startTimes.get(absKey)));
			stats.n(content);
			// A value of -1 or lower leaves this field unset, which is how reportPingEnd sends
			// only the time.
			if (value > -1) {
				stats.q(value);
			}
			StatsHandler.getInstance().addEvent(stats);
			StartTimes.startTimes.remove(absKey);
		} else {
			Logger.warn("stats key not found");
		}
	}

	public static void reportEvent(int type, int key, int value, String content, int level) {
		b_2 stats = StatsHandler.getInstance().createEvent();
		stats.a((byte) type);
		stats.b(key);
		stats.m(value);
		stats.n(content);
		stats.q(level);
		StatsHandler.getInstance().addEvent(stats);
	}

	public static void reportCounter(int value) {
		b_2 stats = StatsHandler.getInstance().createEvent();
		stats.b(a_2.CHANNEL_STATS_COUNTER.a());
		stats.q(value);
		StatsHandler.getInstance().addEvent(stats);
	}

	public static void reportFailure(String version, Exception exception) {
		try {
			// A NullPointerException thrown while classifying or building the event is swallowed,
			// and the event is dropped.
			ErrorClassifier.Result error = ErrorClassifier.classifyFailure(exception);
			b_2 stats = StatsHandler.getInstance().createEvent();
			stats.b(error.type.a());
			stats.r(error.reason);
			stats.n(version);
			StatsHandler.getInstance().addEvent(stats);
		} catch (NullPointerException ex) {
			// Ignore
		}
	}

	public static void reportError(String version, Exception exception) {
		try {
			ErrorClassifier.Result error = ErrorClassifier.classifyError(exception);
			b_2 stats = StatsHandler.getInstance().createEvent();
			stats.b(error.type.a());
			stats.r(error.reason);
			stats.n(version);
			StatsHandler.getInstance().addEvent(stats);
		} catch (NullPointerException ex) {
			// Ignore
		}
	}

	public static byte[] getStatsBytes() {
		c_2 transport = StatsHandler.getInstance().collectEvents();
		// Null comes back when no events were collected or when serialization fails.
		return transport != null ? ThriftCodec.serialize(transport) : null;
	}

	public static void reportResult(String version, int value, Exception exception) {
		b_2 stats = StatsHandler.getInstance().createEvent();
		// Only a positive value counts as success and is sent as the value; zero or less
		// classifies the exception instead.
		if (value > 0) {
			stats.b(a_2.GSLB_REQUEST_SUCCESS.a());
			stats.n(version);
			stats.m(value);
			StatsHandler.getInstance().addEvent(stats);
		} else {
			try {
				ErrorClassifier.Result error = ErrorClassifier.classifyGslbError(exception);
				stats.b(error.type.a());
				stats.r(error.reason);
				stats.n(version);
				StatsHandler.getInstance().addEvent(stats);
			} catch (NullPointerException ex) {
				// Ignore
			}
		}
	}

	public static void reportPing() {
		recordStart(0, pingRttKey);
	}

	public static void reportPingEnd() {
		recordEnd(0, pingRttKey, null, -1);
	}

	public static void runTask(PushConnection connection, ap.b_2 callback) {
		(new StatsTask(connection, callback)).execute();
	}

}
