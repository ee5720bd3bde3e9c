/*
 * Click listener that carries an ItemAdapter3 and the NoticeMessage it was created for, so each
 * instance acts for a single message. A click sends a selector and the view through init, and the
 * matching branch calls ClickBindingFunction.onItemClick with the adapter, the message and the
 * view.
 */
package app.core;

import android.view.View;

public final class ClickHandlerC implements View.OnClickListener {
    public final ItemAdapter3 first;
    public final NoticeMessage second;

    public ClickHandlerC(ItemAdapter3 itemAdapter3, NoticeMessage noticeMessage) {
        this.first = itemAdapter3;
        this.second = noticeMessage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        init(358941, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return init(i, objArr);
    }

    private Object init(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311:
                ClickBindingFunction.onItemClick(281553, this.first, this.second, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
