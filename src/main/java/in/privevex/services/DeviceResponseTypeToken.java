/*
 * Gives Gson the runtime type of MangeUserDevice.DeviceMgmtResponseModel for parsing.
 */
package in.privevex.services;

import com.google.gson.reflect.TypeToken;

public final class DeviceResponseTypeToken extends TypeToken<MangeUserDevice.DeviceMgmtResponseModel> {
}
