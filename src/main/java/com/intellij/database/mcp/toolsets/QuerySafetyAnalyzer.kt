package com.intellij.database.mcp.toolsets

import com.intellij.lang.Language
import com.intellij.openapi.project.Project
import com.intellij.sql.psi.ExecutionFlowAnalyzer
import com.intellij.sql.psi.SqlPsiFacade
import com.intellij.util.ThreeState

/**
 * Analyzes SQL query safety by checking whether its execution flow is pure.
 */
fun analyzeSafety(project: Project, language: Language, queryText: String): SafetyCheckResult {
  val analyzer = SqlPsiFacade.getInstance(project).getNestedExecutionFlowAnalyzer(language)
                 ?: return SafetyCheckResult.NoAnalyzer
  // The query is parsed into a read-only file, so analysis never edits a user document.
  val queryFile = SqlPsiFacade.getInstance(project).createROFile(language, queryText)
  val flow = analyzer.analyze(queryFile)
  return if (flow.isSafe()) SafetyCheckResult.Safe else SafetyCheckResult.Unsafe(flow.transform(TypeTransformer) as UnsafeType)
}

private fun ExecutionFlowAnalyzer.Flow.isSafe(): Boolean {
  // Only a definite YES counts as safe; NO and UNSURE both yield Unsafe.
  return this.isPure() == ThreeState.YES
}

sealed interface SafetyCheckResult {
  data object NoAnalyzer : SafetyCheckResult
  data object Safe : SafetyCheckResult
  data class Unsafe(val type: UnsafeType) : SafetyCheckResult
}

/** A change of data (DML) or of schema (DDL). */
enum class UnsafeType { DML, DDL }

// A read flow is pure, so its null never reaches the cast.
private object TypeTransformer : ExecutionFlowAnalyzer.Transformer<UnsafeType?> {
  override fun read() = null
  override fun dml() = UnsafeType.DML
  override fun ddl() = UnsafeType.DDL
}
