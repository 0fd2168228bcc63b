/*
 * Abstract observable base holding a mutable page number, starting at 0, and page size, starting
 * at 10; its setters assign without notifying observers.
 */
package app.model;

public abstract class PagedModel extends androidx.databinding.BaseObservable
{

    public int pageNo;
    public int pageSize;

    public PagedModel()
    {
        pageSize = 10;
    }

    public final int getPageNo()
    {
        return pageNo;
    }

    public final int getPageSize()
    {
        return pageSize;
    }

    public final void setPageNo(int i)
    {
        pageNo = i;
    }

    public final void setPageSize(int i)
    {
        pageSize = i;
    }
}
