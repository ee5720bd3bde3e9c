package app.core

// The top page's files (CardMenuController, CardMenuAdapter, CardPagerAdapter, ContextBinder, DropdownViewHolder) name
// these types otherwise: the sections and their delegate base, the card (a member card logs in through the API), the
// fragment's listener (its menu-tap part is the holder's click target), the rows' bindings and holders, the banner row.
typealias ViewAdapterBase<T> = ViewHolderBinder<T>
typealias CardPagerItem = ItemList
typealias LoginHandler = LoginSession
typealias MemberLoginHandler = CardSession
typealias OnDropdownItemSelectedListener = CompositeListener
typealias ClickTarget = Dispatcher2
typealias ItemMenuDropdownBinding = BaseBinding
typealias BindableViewHolder = DropdownViewHolder
typealias MenuRowBinder = TopMenuMarginConfigurator
typealias CardSectionItem = BannerList
typealias BannerBinding = PreferenceDialogEditTextBinding
typealias BannerBinder = TabSelectAction
typealias CardPagerAdapterViewHolder = EditTextDialogHolder
typealias TextRules = TextSupport
