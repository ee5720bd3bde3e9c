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
}
