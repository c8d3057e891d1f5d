package unnamed

// Тело транзакции: удаляет все строки из переданных таблиц
internal suspend fun z6b.clearTables(
    hasForeignKeys: Boolean,
    tableNames: Array<String>
) {
    // Foreign key checks are deferred to commit, so table order cannot cause failures.
    if (hasForeignKeys) {
        a("PRAGMA defer_foreign_keys = TRUE")
    }
    for (tableName in tableNames) {
        a("DELETE FROM `$tableName`")
    }
}
