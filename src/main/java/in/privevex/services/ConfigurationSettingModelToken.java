/*
 * Gson TypeToken giving the ConfigrationSettingModel type used to parse the configuration
 * response.
 */
package in.privevex.services;

import com.google.gson.reflect.TypeToken;

import in.privevex.models.ConfigrationSettingModel;

public final class ConfigurationSettingModelToken extends TypeToken<ConfigrationSettingModel> {
}
