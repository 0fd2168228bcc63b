/*
 * Holds an id and a name, with two case-insensitive comparators: one orders these objects by name,
 * the other orders plain strings alphabetically.
 */
package in.privevex.models;

import java.util.Comparator;

public class ScpsModel {
    /**
     * Lowercases both names before comparing, so "apple" sorts before "Banana"; a null name on
     * either side throws NullPointerException.
     */
    public static final Comparator<ScpsModel> SORT_BY_A_TO_Z = new Comparator<ScpsModel>() {
        @Override
        public int compare(ScpsModel o1, ScpsModel o2) {
            return o1.getScpsName().toLowerCase().compareTo(o2.getScpsName().toLowerCase());
        }
    };

    public static final Comparator<String> SORT = new Comparator<String>() {
        @Override
        public int compare(String o1, String o2) {
            return o1.toLowerCase().compareTo(o2.toLowerCase());
        }
    };

    public String scpsId, scpsName;

    public String getScpsId() {
        return scpsId;
    }

    public String getScpsName() {
        return scpsName;
    }

    public void setScpsId(String scpsId) {
        this.scpsId = scpsId;
    }

    public void setScpsName(String scpsName) {
        this.scpsName = scpsName;
    }
}
