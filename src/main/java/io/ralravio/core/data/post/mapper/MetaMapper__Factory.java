/*
 * Toothpick factory that resolves the nine mappers MetaMapper's constructor asks for and passes
 * them in the same order. Some of those mappers have factories that use the requesting scope and
 * set no caching flag, so each MetaMapper request also creates fresh sub-mappers.
 */
package io.ralravio.core.data.post.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class MetaMapper__Factory implements Factory<MetaMapper> {
  @Override
  public MetaMapper createInstance(Scope scope) {
    // Each lookup fails if its type has no binding or factory reachable from this scope, even
    // though MetaMapper only null-checks the resolved mappers and never uses them.
    Scope targetScope = getTargetScope(scope);
    MetaThreadMapper metaThreadMapper = targetScope.getInstance(MetaThreadMapper.class);
    MetaUserMapper metaUserMapper = targetScope.getInstance(MetaUserMapper.class);
    MetaReplyMapper metaReplyMapper = targetScope.getInstance(MetaReplyMapper.class);
    RalravioFileMapper ralravioFileMapper = targetScope.getInstance(RalravioFileMapper.class);
    PollMapper pollMapper = targetScope.getInstance(PollMapper.class);
    MetaShareEditorMapper metaShareEditorMapper = targetScope.getInstance(MetaShareEditorMapper.class);
    MetaBranchMapper metaBranchMapper = targetScope.getInstance(MetaBranchMapper.class);
    MetaForwardedMapper metaForwardedMapper = targetScope.getInstance(MetaForwardedMapper.class);
    MetaPreviewMapper metaPreviewMapper = targetScope.getInstance(MetaPreviewMapper.class);
    return new MetaMapper(metaThreadMapper, metaUserMapper, metaReplyMapper, ralravioFileMapper, pollMapper, metaShareEditorMapper, metaBranchMapper, metaForwardedMapper, metaPreviewMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passes through unchanged, so all nine lookups happen where MetaMapper was
    // requested.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
