package unnamed

// Other names of Gson's classes (com.google.code.gson:gson).

typealias ih6 = com.google.gson.annotations.SerializedName
typealias SerializedName = com.google.gson.annotations.SerializedName
typealias JsonName = com.google.gson.annotations.SerializedName
typealias JsonKey = com.google.gson.annotations.SerializedName
typealias JsonFieldName = com.google.gson.annotations.SerializedName
typealias SerializedKey = com.google.gson.annotations.SerializedName
typealias ApiField = com.google.gson.annotations.SerializedName
typealias JsonField = com.google.gson.annotations.SerializedName
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
typealias fj3 = com.google.gson.JsonElement
typealias jj3 = com.google.gson.JsonObject
typealias kj3 = com.google.gson.JsonParser
typealias JsonObjectNode = com.google.gson.JsonObject
