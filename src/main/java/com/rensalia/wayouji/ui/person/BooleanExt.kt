package com.rensalia.wayouji.ui.person

/**
 * Branching on a Boolean as the profile screen writes it: `cond.yes { a }.no { b }` gives a or b,
 * `cond.whatIf({ a }, { b })` runs a or b, and `cond.whatIf { a }` runs a only when cond holds.
 */
sealed class BooleanExt<out T>

object Otherwise : BooleanExt<Nothing>()

class WithData<out T>(val data: T) : BooleanExt<T>()

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> = if (this) WithData(block()) else Otherwise

inline fun <T> BooleanExt<T>.no(block: () -> T): T = when (this) {
    is Otherwise -> block()
    is WithData -> data
}

inline fun Boolean.whatIf(whatIf: () -> Unit) {
    if (this) whatIf()
}

inline fun Boolean.whatIf(whatIf: () -> Unit, whatIfNot: () -> Unit) {
    if (this) whatIf() else whatIfNot()
}
