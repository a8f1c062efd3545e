package unnamed

import androidx.navigation.NavArgument

object NavArgumentFilter {
  @JvmStatic
  fun filterMissingArguments(
      arguments: Map<String, NavArgument?>,
      isArgumentMissing: (String) -> Boolean,
  ): List<String> {
      // Null entries, and entries where isNullable or isDefaultValuePresent is true, are dropped before the predicate runs.
      return arguments
          .filterValues { navArg -> 
              navArg != null && !navArg.isNullable && !navArg.isDefaultValuePresent 
          }
          .keys
          .filter(isArgumentMissing)
  }
}
