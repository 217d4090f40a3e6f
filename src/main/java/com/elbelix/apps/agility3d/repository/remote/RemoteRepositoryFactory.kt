/*
 * Hands callers the shared Firebase-backed remote repository through a companion builder.
 */
package com.elbelix.apps.agility3d.repository.remote

class RemoteRepositoryFactory {

    companion object {
        fun buildRepository(): RemoteRepositoryContract {
            return RemoteRepository.buildFirebaseRepository()
        }
    }
}
