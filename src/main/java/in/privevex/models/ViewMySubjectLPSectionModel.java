/*
 * Plain holder for one learning-parameter section: a name, an int type and an allocated count,
 * with both ints starting at 0 until set. Setters only assign and do not notify bound views.
 */
package in.privevex.models;

public class ViewMySubjectLPSectionModel {
    public String lpName;
    public int lpType;
    public int noOfAllocatedLps;

    public String getLpName() {
        return lpName;
    }

    public int getLpType() {
        return lpType;
    }

    public int getNoOfAllocatedLps() {
        return noOfAllocatedLps;
    }

    public void setLpName(String lpName) {
        this.lpName = lpName;
    }

    public void setLpType(int lpType) {
        this.lpType = lpType;
    }

    public void setNoOfAllocatedLps(int noOfAllocatedLps) {
        this.noOfAllocatedLps = noOfAllocatedLps;
    }
}
