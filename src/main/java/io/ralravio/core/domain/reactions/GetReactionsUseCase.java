/*
 * Holds a ReactionsListRepository given by injection; the field is public and final, set once in
 * the constructor.
 */
package io.ralravio.core.domain.reactions;

import io.ralravio.core.data.post.repository.ReactionsListRepository;

import javax.inject.Inject;

public final class GetReactionsUseCase {
  public final  ReactionsListRepository repository;

  @Inject
  public GetReactionsUseCase(ReactionsListRepository repository) {
    this.repository = repository;
  }
}
