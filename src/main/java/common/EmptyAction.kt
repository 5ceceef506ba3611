package common

class EmptyAction(kind: Int) : aq8.a_2<Unit> {
    override fun invoke() = Unit
}
