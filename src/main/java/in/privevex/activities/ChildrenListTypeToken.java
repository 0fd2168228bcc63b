/*
 * Carries the generic list type Gson needs to parse a children JSON array.
 */
package in.privevex.activities;

import in.privevex.models.ChildrenDetailModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class ChildrenListTypeToken extends TypeToken<ArrayList<ChildrenDetailModel>> {

}
