/*
 * Turns the Retrofit bound under the EitherRetrofit qualifier into a MessageReactionApi: the
 * constructor keeps that Retrofit, and each get() call asks it to create a MessageReactionApi
 * implementation.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.MessageReactionApi;

public final class ReactionsApiProvider implements Provider<MessageReactionApi> {
    private final Retrofit retrofit;

    @Inject
    public ReactionsApiProvider(@EitherRetrofit Retrofit retrofit) {
        // Rejects a null Retrofit, so a missing binding fails at construction instead of inside
        // get().
        if (retrofit == null)
            throw new NullPointerException();
        this.retrofit = retrofit;
    }

    @Override
    public MessageReactionApi get() {
        // The Object from create is checked for null, then cast to MessageReactionApi, the type
        // this provider supplies.
        Object api = retrofit.create(MessageReactionApi.class);
        if (api == null)
            throw new NullPointerException();
        return (MessageReactionApi) api;
    }

    @EitherRetrofit
    private static void retrofitAnnotations() {
    }
}
