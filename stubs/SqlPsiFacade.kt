// Stand-in for the host IDE's SQL support: a statement is told by its first word.
package com.intellij.sql.psi

import com.intellij.lang.Language
import com.intellij.openapi.project.Project
import com.intellij.util.ThreeState

class SqlFile(val text: String)

class SqlPsiFacade {
  fun getNestedExecutionFlowAnalyzer(language: Language) = if (language.id == "SQL") ExecutionFlowAnalyzer() else null
  /**
   * Ignores the language and keeps the raw text, unlike the host IDE, which parses it into a SQL
   * tree.
   */
  fun createROFile(language: Language, text: String) = SqlFile(text)

  companion object { fun getInstance(project: Project) = SqlPsiFacade() }
}

class ExecutionFlowAnalyzer {
  enum class Flow {
    READ, DML, DDL;

    fun isPure() = if (this == READ) ThreeState.YES else ThreeState.NO

    fun <T> transform(transformer: Transformer<T>) = when (this) {
      READ -> transformer.read()
      DML -> transformer.dml()
      DDL -> transformer.ddl()
    }
  }

  interface Transformer<T> { fun read(): T; fun dml(): T; fun ddl(): T }

  fun analyze(file: SqlFile) = file.text.split(';').maxOf {
    when (it.trimStart().takeWhile(Char::isLetter).uppercase()) {
      "", "SELECT", "WITH" -> Flow.READ
      "INSERT", "UPDATE", "DELETE" -> Flow.DML
      else -> Flow.DDL
    }
  }
}
