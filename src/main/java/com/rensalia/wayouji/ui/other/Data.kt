/*
 * Immutable holder of bank naming and code fields, each of which may be null.
 */
package com.rensalia.wayouji.ui.other

class Data(
        val bank_alias: String?,
        val need_bank_branch: String?,
        val account_bank: String?,
        val account_bank_code: String?,
        val bank_alias_code: String?,
)
