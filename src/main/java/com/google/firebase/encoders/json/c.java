/*
 * Encodes a Boolean for JSON: encode and MTC share one numbered dispatcher, which passes the
 * Boolean and its context to JsonDataEncoderBuilder.c.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

import app.core.SeedProvider;

public final class c
        implements ValueEncoder{

private Object dispatchBoolean(int ii, Object... objs) throws IOException {
// Call numbers whose remainder by the key-derived divisor is not 958 fall through and return null,
// encoding nothing.
switch ((ii) % (SeedProvider.getIntKey() ^ 0xcf39c92e)) {

case 958: {
        Object obj = objs[0];
Object obj2 = objs[1];
JsonDataEncoderBuilder.c((Boolean)obj, (ValueEncoderContext) obj2);

}
return null;

}
return null;
}


@Override
public Object MTC(int ii, Object... objs) throws IOException {

return dispatchBoolean(ii, objs);
}



  @Override
  public final void encode(Object value, Object context) throws IOException {
    dispatchBoolean((98562),value, context);
  }
}
