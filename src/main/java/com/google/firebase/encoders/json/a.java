/*
 * Encodes an object for JSON: encode and MTC both feed one numbered dispatcher, which passes value
 * and context to JsonDataEncoderBuilder.a.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import app.core.SeedProvider;

public final class a
        implements ObjectEncoder{

private Object dispatchObject(int ii, Object... objs) throws IOException {
// Only a call number leaving remainder 958 against the key-derived divisor does work; any other
// number returns null without encoding.
switch ((ii) % (SeedProvider.getIntKey() ^ 0xcf39c92e)) {

case 958: {
        Object obj = objs[0];
Object obj2 = objs[1];
JsonDataEncoderBuilder.a(obj, (ObjectEncoderContext) obj2);

}
return null;

}
return null;
}


@Override
public Object MTC(int ii, Object... objs) throws IOException {

return dispatchObject(ii, objs);
}



  @Override
  public final void encode(Object value, Object context) throws IOException {
    dispatchObject((316294),value, context);
  }
}
