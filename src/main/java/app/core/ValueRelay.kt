package app.core

// The relay that keeps its latest value (the reactive relay library's BehaviorRelay) is PublishSubject3; the screens
// name it so.
typealias ValueRelay<T> = PublishSubject3<T>

// The relay without a value (PublishRelay) is SubjectImpl.
typealias EventRelay<T> = SubjectImpl<T>
