package com.vmware.cis.data.provider.vapi;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Client view of the resource model query operation, with sync and async forms, each with or
 * without an InvocationConfig. The sync forms return the ResultSet. The async forms return nothing
 * and hand the result to the callback instead. QuerySpec and ResultSet come from
 * ResourceModelTypes.
 */
public interface ResourceModel extends Service, ResourceModelTypes {

    /**
     * Returns a resource set corresponding to the query criteria specified by the {@link QuerySpec}
     * parameter.
     *
     * @param querySpec Query criteria.
     * @return Query result.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.Unsupported
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    public ResultSet query(QuerySpec querySpec);

    /**
     * Returns a resource set corresponding to the query criteria specified by the {@link QuerySpec}
     * parameter.
     *
     * @param querySpec Query criteria.
     * @return Query result.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.Unsupported
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    public ResultSet query(QuerySpec querySpec,
                           InvocationConfig invocationConfig);

    /**
     * Asynchronous query, similar to {@link #query(QuerySpec)}
     *
     * @param querySpec Query spec
     * @param callback Callback to be called once the results are available
     */
    public void query(QuerySpec querySpec,
                      AsyncCallback<ResultSet> callback);

    /**
     * Asynchronous query, similar to {@link #query(QuerySpec, InvocationConfig)}
     *
     * @param querySpec Query spec
     * @param callback Callback to be called once the results are available
     * @param invocationConfig Invocation configuration
     */
    public void query(QuerySpec querySpec,
                      AsyncCallback<ResultSet> callback,
                      InvocationConfig invocationConfig);
}
