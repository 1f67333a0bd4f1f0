/*
 * A Gson adapter that reads JSON numbers into Float values and writes any Number back as given.
 */
package com.google.gson.internal.bind;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class FloatTypeAdapter extends TypeAdapter<Number> {
  @Override
  public Number read(JsonReader reader)
    throws IOException
  {
    // A JSON null is consumed and returned as null.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.nextNull();
      return null;
    }
    // The double is narrowed, so 1e40 becomes infinity and 0.1 loses precision.
    double d = reader.nextDouble();
    return Float.valueOf((float)d);
  }

  @Override
  public void write(JsonWriter writer, Number number)
    throws IOException
  {
    writer.value(number);
  }
}
