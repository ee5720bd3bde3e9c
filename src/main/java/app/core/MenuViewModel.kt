/*
 * Builds the menu screen's adapter. It registers three item delegates, then adds two sections in
 * order: a status section backed by statusState, and a menu section whose fixed entries depend on
 * the card type. dispatch goes through dispatchMenu, which updates the status from a LoginSession,
 * reads or writes the enabled flag, and passes other reduced codes to ItemAdapter. The constructor
 * ends by dispatching the initial login status.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater

import java.util.ArrayList

import jp.co.welnolia.cardapp.model.domain.CardType
import jp.co.welnolia.cardapp.model.viewitem.FixedMenu
import jp.co.welnolia.cardapp.model.viewitem.MenuHeader

/** The adapter's sections (code 11) as the menu adds its own to them. */
typealias SectionBuilder = ItemList

class MenuViewModel
constructor(
    inflater: LayoutInflater, item: BannerScreen? = null, status: LoginSession, context: Context
) : ItemAdapter(
) {
    var enabled = false

    val menuType = 1

    val spanCount = 2

    // ステータス
    val statusState: StateHolder<CardSessionInfo>

    // メニュー項目
    val menuItems: TreeItemList<MenuHeader, FixedMenu>

    init {
        delegateManager()
            .addDelegate(FixedMenuAdapter(inflater))
            .addDelegate(MenuAdapter(inflater))
            .addDelegate(InflaterBinder(inflater, item))

        // statusState and menuItems are assigned before the section chain below receives them,
        // because both are non-null vals used there.
        statusState = StateHolder(1)

        // 定型文メニュー項目作成
        val menu = ArrayList<FixedMenu>()
        menu.addAll(
            listOf(
                FixedMenu.ABOUT_APP,
                FixedMenu.TERM,
                FixedMenu.PRIVACY,
                FixedMenu.HOME_PAGE,
                FixedMenu.INQUIRY
            )
        )

        // The five base entries always appear. OMC_Plus appends MAINTENANCE and then
        // CANCELLATION_OMC, giving seven entries; CF_Webiew appends CANCELLATION_CF, giving six;
        // any other card type keeps five.
        when (CardType.Companion.dispatch(307829, status) as CardType) {
            CardType.OMC_Plus -> {
                menu.add(FixedMenu.MAINTENANCE)
                menu.add(FixedMenu.CANCELLATION_OMC)
            }
            CardType.CF_Webiew -> {
                menu.add(FixedMenu.CANCELLATION_CF)
            }
            else -> {}
        }

        menuItems = TreeItemList(2, MenuHeader.MENU, false, menu)

        ((dispatch(116385) as SectionBuilder).dispatch(123883, statusState) as SectionBuilder)
            .dispatch(56311, menuItems) as SectionBuilder?
        dispatch(307829, status)
    }

    // result stays null except in case 2, so a read of enabled yields a Boolean while status
    // updates and writes return null.
    private fun dispatchMenu(i: Int, vararg objArr : Any?): Any? {
        var result: Boolean? = null
        val i1 = i % (0xcf39c92e.toInt() xor ConfigFlags.key())
        when (i1) {
            1 -> {
                // Copies the session's fields, plus its card type, into a new CardSessionInfo and
                // replaces the whole status value rather than editing it in place.
                val status = objArr[0] as LoginSession
                statusState.setValue(
                    CardSessionInfo(
                        status.getStatus(), status.getUserName(), status.getEmail(),
                        status.getLocale(), status.getLoginChannel(), status.getLastLoginAt(),
                        CardType.Companion.dispatch(153915, status) as CardType
                    )
                )
            }
            2 -> result = this.enabled
            3 -> this.enabled = objArr[0] as Boolean
            else -> return super.dispatch(i1, *objArr)
        }
        return result
    }

    override fun dispatch(i: Int, vararg objArr : Any?): Any? {
        return dispatchMenu(i, *objArr)
    }
}

// This file's call form of ItemAdapter's delegate manager.
private fun ItemAdapter.delegateManager() = delegatesManager
