package app.core

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The line between the rows of the notification history (NotificationHistoryActivity). */
class ListDivider(context: Context) : DividerItemDecoration(context, VERTICAL)
