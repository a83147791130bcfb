/*
 * Packs device and network state into small flag values and converts Thrift objects to and from
 * byte arrays.
 */
package app.thrift.codec;

import android.content.Context;

import com.xiaomi.xmpush.thrift.af;

import app.commons.android.DeviceState;
import app.commons.logger.Logger;
import app.service.ChannelFlags;

import lib.thrift.io.ThriftDeserializer;
import lib.thrift.io.ThriftSerializer;

import org.apache.thrift.TException;
import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TBinaryProtocol;

public class ThriftCodec {
	// Adds the state bits 4, 8 and 16 to the channel's base value.
	public static short buildFlags(Context context, af channel) {
		// The flags are added, not ORed, so a base value that already holds one of these bits
		// carries into the next bit. For example, a base of 1 with the first and third checks true
		// gives 1 + 4 + 16 = 21.
		short flag = (short)(0 + com.xiaomi.channel.commonutils.android.a_2.e(context, channel.f).a());
		if (DeviceState.isBit2Set(context)) {
			flag = (short)(flag + 4);
		}

		if (DeviceState.isBit3Set(context)) {
			flag = (short)(flag + 8);
		}

		if (ChannelFlags.isBit4Set(context, channel)) {
			flag = (short)(flag + 16);
		}

		return flag;
	}

	// Packs the three booleans into the bits 4, 2 and 1.
	public static short packFlags(boolean userMobile, boolean userWifi, boolean mobileNet) {
		// For example, userMobile and mobileNet true with userWifi false give 4 + 1 = 5.
		short flag = 0;

		if (userMobile) {
			flag = (short)(flag + 4);
		}

		if (userWifi) {
			flag = (short)(flag + 2);
		}

		if (mobileNet) {
			flag = (short)(flag + 1);
		}

		return flag;
	}

	/**
	 * Convert the byte array to an object.
	 */
	public static <T extends TBase<T, ?>> void deserialize(T base, byte[] data) throws TException {
		// Null data throws here instead of reaching the deserializer; otherwise base is filled in
		// place from data.
		if (data == null) {
			throw new TException("the message byte is empty.");
		}

		ThriftDeserializer deserializer = new ThriftDeserializer(new TBinaryProtocol.a_2(true, true, data.length));

		deserializer.deserialize(base, data);
	}

	/**
	 * Convert the given object to a byte array.
	 */
	public static <T extends TBase<T, ?>> byte[] serialize(T base) {
		// Null comes back both for a null object and for a TException, which is logged, so callers
		// must check for null.
		if (base == null) {
			return null;
		}

		try {
			ThriftSerializer serializer = new ThriftSerializer(new org.apache.thrift.protocol.a_2.a_3());

			return serializer.serialize(base);
		} catch (TException e) {
			Logger.error("convertThriftObjectToBytes catch TException.", e);
		}

		return null;
	}
}
