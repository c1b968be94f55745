// The start: does the host IDE's part.
import com.intellij.database.mcp.toolsets.*
import com.intellij.lang.Language
import com.intellij.openapi.project.Project

fun main(args: Array<String>) {
  if (!isDatabaseMcpEnabled()) return println("The database toolset is disabled.")
  for (query in args) println("$query -> ${analyzeSafety(Project(), Language("SQL"), query)}")
}
