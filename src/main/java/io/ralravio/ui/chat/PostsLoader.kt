/*
 * Merges incoming posts into the presenter's shared accumulator, keyed by post number so a
 * repeated post replaces its older copy. It then builds normalPosts from all of them, highest
 * number first, with Folding markers over gaps. This runs on the computation scheduler as soon as
 * an instance is built; redraws follow on the UI scheduler, and errors are only logged.
 */
package io.ralravio.ui.chat

import timber.log.Timber
import unnamed.Post
import unnamed.Folding
import io.reactivex.Single

class PostsLoader(private val presenter: ChatPresenter, reason: List<Post>) {

        init {
            presenter.connect(
                Single.fromCallable {
                    val posts = addToAccumulator(reason)
                    val items = ArrayList<Any>(posts)
                    // 0 means no previous post yet, so the first post never gets a folding.
                    var previousPostNo = 0
                    // Insert a folding in front of a post when post numbers are missing between it and the previous one
                    for (post in posts) {
                        // Example: sorted posts 10 then 7 differ by 3, giving Folding(8, 9) before
                        // post 7; 10 then 9 adds nothing.
                        if (previousPostNo != 0 && previousPostNo != Int.MAX_VALUE && post.allowFoldings() &&
                            maxOf(previousPostNo, post.postNo) - minOf(previousPostNo, post.postNo) > 1
                        ) {
                            val folding = Folding(
                                minOf(previousPostNo, post.postNo) + 1,
                                maxOf(previousPostNo, post.postNo) - 1
                            )
                            // indexOf finds the post's current position, which earlier insertions
                            // have shifted.
                            items.add(items.indexOf(post), folding)
                        }
                        previousPostNo = post.postNo
                    }
                    presenter.normalPosts = items
                }
                    .subscribeOn(presenter.schedulers.computation())
                    .observeOn(presenter.schedulers.ui())
                    .subscribe(
                        { presenter.redrawPosts(); presenter.renderNavBarState() },
                        { Timber.d(it) }
                    )
            )
        }

        private fun addToAccumulator(posts: List<Post>): List<Post> {
            return synchronized(presenter.postsAccumulator) {
                posts.forEach { post ->
                    presenter.postsAccumulator[post.postNo] = post
                }

                presenter.postsAccumulator.entries.map { it.value }.sortedWith(PostNoComparator<Post>())
            }
        }
    }
