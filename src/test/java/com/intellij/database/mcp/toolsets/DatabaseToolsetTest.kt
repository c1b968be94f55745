/*
 * Checks that the database toolset stays off until its system property is set, and that
 * analyzeSafety rates SQL by statement kind and gives NoAnalyzer for other languages.
 */
package com.intellij.database.mcp.toolsets

import com.intellij.database.mcp.toolsets.SafetyCheckResult.*
import com.intellij.lang.Language
import com.intellij.openapi.project.Project
import org.junit.Assert.assertEquals
import org.junit.Test

class DatabaseToolsetTest {
  @Test
  fun switchIsOffUntilSet() {
    assertEquals(false, isDatabaseMcpEnabled())
    // The property is never cleared, so the switch stays on for later tests in this JVM.
    System.setProperty("mcp.database.toolset.enabled", "true")
    assertEquals(true, isDatabaseMcpEnabled())
  }

  @Test
  fun safety() {
    fun sql(query: String) = analyzeSafety(Project(), Language("SQL"), query)
    assertEquals(Safe, sql("select 1"))
    assertEquals(Safe, sql("\nSELECT\n1"))
    assertEquals(Unsafe(UnsafeType.DML), sql("SELECT 1; DELETE FROM t"))
    assertEquals(Unsafe(UnsafeType.DDL), sql("DROP TABLE t"))
    assertEquals(NoAnalyzer, analyzeSafety(Project(), Language("JSON"), "SELECT 1"))
  }
}
