package app.paging;

/**
 * Ten load states: five for the initial load, five for later pages.
 */
public enum LoadState {
    INIT_RUNNING,
    INIT_SUCCESS,
    INIT_NO_DATA,
    INIT_FAILED,
    INIT_NO_INTERNET,
    NEXT_RUNNING,
    NEXT_SUCCESS,
    NEXT_NO_DATA,
    NEXT_FAILED,
    NEXT_NO_INTERNET;

}
