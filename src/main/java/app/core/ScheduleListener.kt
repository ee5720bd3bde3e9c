package app.core

interface ScheduleListener {
    fun showDialog(data: TopPageData)
    fun setScheduleDays(scheduleDays: ScheduleDays)
    fun showTitle(title: String)
    fun showMessage(message: String)
    fun onRefresh()
    fun onStart()
    fun onStop()
    fun onDone()
    fun onError()
    fun onClear()
    fun dispatch(i: Int, vararg args: Any?): Any?

    // The names ApiResponseHandler4 and ApiResultHandler2 give the members above (the same places in their answers)
    fun reset() = onRefresh()
    fun showConnectionError() = onError()
    fun showRestrictionMessage(message: String) = showMessage(message)
    fun showLoginCompleted() = onDone()
    fun showAccountError() = onClear()
}
