/*
 * Holds parameter descriptions shared by the database tools, a module-wide logger, and a registry
 * check that decides whether the database toolset is enabled.
 */
package com.intellij.database.mcp.toolsets

import com.intellij.openapi.diagnostic.fileLogger
import com.intellij.openapi.util.registry.Registry

private const val CONNECTION_NAME_DESCRIPTION: String = "Human-readable name of a database connection or data source."
private const val CONNECTION_ID_DESCRIPTION: String = "The unique ID of a database connection."
private const val SCHEMA_NAME_DESCRIPTION: String = "Name of the schema."
private const val DATABASE_NAME_DESCRIPTION: String = """
  |Name of the database the schema belongs to. Might be empty if DBMS has no databases, but only schemas.
  |Together with `schemaName` property forms qualified schema name that uniquely identifies the schema within the connection.
"""
private const val QUERY_SESSION_ID_DESCRIPTION: String = "The unique ID of a query session."
private const val FORBID_FOR_DDL_DS: String = "Do not use this tool for DDL data sources as they have no underlying DBMS connection."
/**
 * Named after this file but internal, so any code in the module can log through it.
 */
internal val log = fileLogger()

internal fun isDatabaseMcpEnabled(): Boolean {
  // Returns false unless the registry key is set to true; the second argument is the fallback when
  // the key is not registered.
  return Registry.`is`("mcp.database.toolset.enabled", false)
}
