package app.ads.config

import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

/**
 * Gson field naming for the config models: a field's JSON name is the one its @SerializedName
 * gives (Gson reads that before asking the strategy); any other field keeps its own name.
 */
class AnnotatedFieldNamingPolicy : FieldNamingStrategy {
    override fun translateName(f: Field): String = f.name
}
