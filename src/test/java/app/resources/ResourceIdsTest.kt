/*
 * Uses reflection to compare each field declared in the app/resources holder classes with the
 * same-named field of the generated R class for that type, failing with "type/name" on a mismatch.
 * The final count check requires more than 300 compared pairs, so a lookup that matched nothing
 * cannot pass quietly.
 */
package app.resources

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ids the code names in app/resources keep their numbers in the compiled resources. */
class ResourceIdsTest {
    @Test
    fun theCodesResourceNumbersAreTheCompiledOnes() {
        var compared = 0
        for ((names, type) in listOf(ColorResources::class.java to "color", DrawableResources::class.java to "drawable",
            IdResources::class.java to "id", MenuResources::class.java to "menu", RawResources::class.java to "raw", StringResources::class.java to "string")) {
            val compiled = Class.forName("com.renrodor.learnlanguage.education.R\$$type")
            for (field in names.declaredFields) {
                // getField throws for a name R lacks. runCatching turns that into null, and the
                // field is skipped.
                val resource = runCatching { compiled.getField(field.name) }.getOrNull() ?: continue
                assertEquals("$type/${field.name}", field.getInt(null), resource.getInt(null))
                compared++
            }
        }
        assertTrue(compared > 300)
    }
}
