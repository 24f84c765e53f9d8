/*
 * Supplies a shared Gson whose String adapter turns an explicit JSON null into an empty string
 * when reading. Fields missing from the JSON are not touched and keep their own defaults. Writing
 * keeps a null String as JSON null. Other types use Gson's built-in adapters.
 */
package app.util.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonHelper {

    public static Gson gson;
    public static GsonHelper instance;

    public static GsonHelper getInstance() {
        // The lock covers only creation, so concurrent first calls still get one instance.
        synchronized (GsonHelper.class) {
            if (instance == null) {
                instance = new GsonHelper();
            }
        }
        return instance;
    }


    public Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().registerTypeAdapterFactory(new StringAdapterFactory<>()).create();
        }
        return gson;
    }

    /**
     * 处理返回值中，遇到null，将其变为空字符串
     */
    public class StringAdapterFactory<T> implements TypeAdapterFactory {

        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

            // Only the exact raw type String is claimed; returning null lets Gson fall through to
            // its default adapter for every other type.
            if (type.getRawType() == String.class) {
                return (TypeAdapter<T>) new StringAdapter();
            }
            return null;
        }
    }

    public class StringAdapter extends TypeAdapter<String> {

        public StringAdapter() {
        }

        @Override
        public String read(JsonReader reader) throws IOException {
            // Example: {"name":null} reads as "", and {"id":5} read into a String reads as "5",
            // because nextString returns a number token as its text.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }

}
