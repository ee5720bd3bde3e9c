package app.core

class EventHub {

  @JvmField
  val source: SubjectImpl<ItemResult> = SubjectImpl.create()

  @JvmField
  val events: EventStream<ItemResult> = source.asStream()

  // calls are routed by their code, reduced with a runtime key
  private fun handle(i: Int, vararg args: Any?): EventStream<ItemResult>? = when (i % (0xcf39c92e.toInt() xor RouteKey.value())) {
      2 -> {
          val event = args[0] as DayItem
          source.accept(event.dispatch(292825) as ItemResult?)
          null
      }
      1 -> events
      else -> null
  }

  fun getEvents(): EventStream<ItemResult>? = handle(341615)

  fun dispatch(i: Int, vararg args: Any?): Any? = handle(i, *args)

  // the day cells' binding (CustomDialogBindingImpl) hands a tapped cell here (code 2)
  fun MTC(i: Int, vararg args: Any?): Any? = handle(i, *args)
}
