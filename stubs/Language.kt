// Stand-in for the host IDE's language.
package com.intellij.lang

/**
 * Built directly here, unlike the IDE's Language, which is abstract.
 */
class Language(val id: String)
