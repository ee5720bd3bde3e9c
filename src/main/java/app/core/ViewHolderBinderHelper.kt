package app.core

/** The fixed-menu row's binding as FixedMenuAction names it (text code 6, icon code 4). */
typealias ViewHolderBinderHelper = SeekbarPreferenceWidgetBinding
