/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package common

class EmptyAction(kind: Int) : Function0<Unit> {
    override fun invoke() = Unit
}
