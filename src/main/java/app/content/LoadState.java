/*
 * States of a paged load, split into the first load (INIT_) and later pages (NEXT_).
 */
package app.content;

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

    LoadState() {
    }
}
