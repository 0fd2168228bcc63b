package app.paging

/**
 * State of the last page load of a paged list, with the error message when it failed.
 */
class PaginationResponseHandler(val loadState: LoadState, val message: String? = null)
