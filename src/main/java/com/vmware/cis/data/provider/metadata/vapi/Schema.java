/*
 * Declares the schema service contract: one get operation returning SchemaInfo, offered as a
 * blocking call or a callback call, each with or without an InvocationConfig.
 */
package com.vmware.cis.data.provider.metadata.vapi;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

public interface Schema extends Service, SchemaTypes {

    SchemaInfo get();

    SchemaInfo get(InvocationConfig config);

    void get(AsyncCallback<SchemaInfo> callback);

    void get(AsyncCallback<SchemaInfo> callback, InvocationConfig config);

}
