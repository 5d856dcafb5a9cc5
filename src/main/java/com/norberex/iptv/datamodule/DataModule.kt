/*
 * Gives the app one shared entry point for its data layer, split into four singleton objects.
 * Network builds Retrofit service clients through RetrofitFactory, each against a fixed ApiConfig
 * base URL, with an optional encryption flag. Database wraps each DAO from
 * DataModuleInitializer.Invoke.database in a repository and a view model once, when the object is
 * first touched, so the initializer's database must be ready by then. Preferences reads and writes
 * strings in the initializer's SharedPreferences. Maintenance runs the Database view models'
 * delete and insert calls on the IO dispatcher.
 */
package com.norberex.iptv.datamodule

import android.content.SharedPreferences
import com.norberex.iptv.datamodule.database.modules.category.CategoryEntity
import com.norberex.iptv.datamodule.database.modules.category.CategoryEntityRepository
import com.norberex.iptv.datamodule.database.modules.category.CategoryEntityViewModel
import com.norberex.iptv.datamodule.database.modules.category.CategoryViewModelFactory
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntityRepository
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntityViewModel
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntityViewModelFactory
import com.norberex.iptv.datamodule.database.modules.fingerprint.EcmEntityRepository
import com.norberex.iptv.datamodule.database.modules.fingerprint.EcmEntityViewModel
import com.norberex.iptv.datamodule.database.modules.fingerprint.EcmEntityViewModelFactory
import com.norberex.iptv.datamodule.database.modules.language.LanguageEntity
import com.norberex.iptv.datamodule.database.modules.language.LanguageEntityRepository
import com.norberex.iptv.datamodule.database.modules.language.LanguageEntityViewModel
import com.norberex.iptv.datamodule.database.modules.language.LanguageViewModelFactory
import com.norberex.iptv.datamodule.network.AccountsRestApi
import com.norberex.iptv.datamodule.network.ApiConfig
import com.norberex.iptv.datamodule.network.CasRestApi
import com.norberex.iptv.datamodule.network.EpgRestApi
import com.norberex.iptv.datamodule.network.LoginRestApi
import com.norberex.iptv.datamodule.network.RetrofitFactory
import com.norberex.iptv.datamodule.network.UpdateRestApi
import com.norberex.iptv.datamodule.network.viewmodel.AccountViewModel
import com.norberex.iptv.datamodule.network.viewmodel.AccountsViewModelFactory
import com.norberex.iptv.datamodule.network.viewmodel.EpgViewModel
import com.norberex.iptv.datamodule.network.viewmodel.EpgViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope

class DataModule {
    object Network {

        /**
         * Both view models are built once, on first access to Network, and are shared by every
         * caller for as long as the process lives.
         */
        val accountsViewModel: AccountViewModel =
            AccountsViewModelFactory().create(AccountViewModel::class.java)

        val epgViewModel: EpgViewModel =
            EpgViewModelFactory().create(EpgViewModel::class.java)

        /**
         * No encryption flag is passed, so whatever RetrofitFactory.retrofit does with a URL alone
         * applies here.
         */
        fun <S> retrofitClient(withUrl: String, serviceClass: Class<S>): S {
            return RetrofitFactory.retrofit(withUrl).create(serviceClass)
        }

        /**
         * Same as the overload above, with the base URL fixed to ApiConfig.BASE_API_USER.
         */
        fun <S> retrofitClient(serviceClass: Class<S>): S {
            return RetrofitFactory.retrofit(ApiConfig.BASE_API_USER).create(serviceClass)
        }

        /**
         * Every private builder below funnels into RetrofitFactory.retrofit(url,
         * requireEncryption). Each one differs only in the base URL it picks, and each defaults to
         * no encryption.
         */
        private fun <S> setServices(
            withUrl: String,
            serviceClass: Class<S>,
            requireEncryption: Boolean = false
        ): S {
            return RetrofitFactory.retrofit(withUrl, requireEncryption).create(serviceClass)
        }

        private fun <S> setServices(serviceClass: Class<S>, requireEncryption: Boolean = false): S {
            return RetrofitFactory.retrofit(ApiConfig.BASE_API_USER, requireEncryption)
                .create(serviceClass)
        }

        private fun <S> setServicesLogin(
            serviceClass: Class<S>,
            requireEncryption: Boolean = false
        ): S {
            return RetrofitFactory.retrofit(ApiConfig.BASE_API_LOGIN, requireEncryption)
                .create(serviceClass)
        }

        private fun <S> setServicesUpdate(
            serviceClass: Class<S>,
            requireEncryption: Boolean = false
        ): S {
            return RetrofitFactory.retrofit(ApiConfig.BASE_API_UPDATE, requireEncryption)
                .create(serviceClass)
        }

        private fun <S> setServicesEpg(
            serviceClass: Class<S>,
            requireEncryption: Boolean = false
        ): S {
            return RetrofitFactory.retrofit(ApiConfig.BASE_EPG, requireEncryption)
                .create(serviceClass)
        }

        /**
         * account and cas both go through BASE_API_USER, so they share a host and differ only in
         * their service interface.
         */
        internal fun account(requireEncryption: Boolean = false): AccountsRestApi =
            setServices(AccountsRestApi::class.java, requireEncryption)

        internal fun login(requireEncryption: Boolean = false): LoginRestApi =
            setServicesLogin(LoginRestApi::class.java, requireEncryption)

        internal fun update(requireEncryption: Boolean = false): UpdateRestApi =
            setServicesUpdate(UpdateRestApi::class.java, requireEncryption)

        internal fun epg(requireEncryption: Boolean = false): EpgRestApi =
            setServicesEpg(EpgRestApi::class.java, requireEncryption)

        /**
         * Points the EPG interface at any caller-supplied base URL instead of ApiConfig.BASE_EPG.
         */
        internal fun mockData(baseUrl: String, requireEncryption: Boolean = false): EpgRestApi =
            setServices(baseUrl, EpgRestApi::class.java, requireEncryption)

        internal fun cas(requireEncryption: Boolean = false): CasRestApi =
            setServices(CasRestApi::class.java, requireEncryption)

        /**
         * Only exposes the constant; no client is built from it here.
         */
        fun returnUrl(): String = ApiConfig.BASE_API_LOCAL

    }

    //The database
    object Database {

        /**
         * All four view models are created eagerly, in declaration order, when Database is first
         * accessed. Each private getter below runs exactly once, and each view model keeps that
         * repository for the life of the object.
         */
        val epgEntityViewModel: EpgEntityViewModel =
            EpgEntityViewModelFactory(getEpgRepository())
                .create(EpgEntityViewModel::class.java)

        val ecmEntityViewModel: EcmEntityViewModel =
            EcmEntityViewModelFactory(getEcmRepository())
                .create(EcmEntityViewModel::class.java)

        val categoryEntityViewModel: CategoryEntityViewModel =
            CategoryViewModelFactory(getCategoryRepository())
                .create(CategoryEntityViewModel::class.java)

        val languageEntityViewModel: LanguageEntityViewModel =
            LanguageViewModelFactory(getLanguageRepository())
                .create(LanguageEntityViewModel::class.java)

        /**
         * Every repository reads its DAO from DataModuleInitializer.Invoke.database at
         * construction time.
         */
        private fun getEpgRepository(): EpgEntityRepository =
            EpgEntityRepository(DataModuleInitializer.Invoke.database.epgDao())

        private fun getEcmRepository(): EcmEntityRepository =
            EcmEntityRepository(DataModuleInitializer.Invoke.database.ecmDao())

        private fun getCategoryRepository(): CategoryEntityRepository =
            CategoryEntityRepository(DataModuleInitializer.Invoke.database.categoryDao())

        private fun getLanguageRepository(): LanguageEntityRepository =
            LanguageEntityRepository(DataModuleInitializer.Invoke.database.languageDao())

    }

    object Preferences {

        /**
         * A missing key and a stored null both come back as an empty string.
         */
        fun getHeader(key: String): String {
            return securedPreferences.getString(key, "") ?: ""
        }

        /**
         * setHeader always stores under ApiConfig.HEADER, so a value only round-trips through
         * getHeader(ApiConfig.HEADER).
         */
        fun setHeader(value: String) {
            (securedPreferences.edit()).apply {
                putString(ApiConfig.HEADER, value)
                // Inside the scope function this resolves to the Editor's own apply(), since a
                // member wins over the extension. The write is committed asynchronously, so a read
                // issued right after may still see the old value.
                apply()
            }
        }

        fun getAuthorisation(key: String): String {
            return securedPreferences.getString(key, "") ?: ""
        }

        /**
         * Like setHeader, the key is fixed, here to ApiConfig.AUTHORISATION.
         */
        fun setAuthorisation(value: String) {
            (securedPreferences.edit()).apply {
                putString(ApiConfig.AUTHORISATION, value)
                apply()
            }
        }

        fun getEpg(key: String): String {
            return securedPreferences.getString(key, "") ?: ""
        }

        /**
         * Unlike the other setters, the caller picks the key, so getEpg must be called with that
         * same key.
         */
        fun setEpg(key: String, value: String) {
            (securedPreferences.edit()).apply {
                putString(key, value)
                apply()
            }
        }

        /**
         * The getter reads the initializer's instance on every access instead of caching it.
         * Whatever instance is current at call time is used.
         */
        val securedPreferences: SharedPreferences
            get() {
                return DataModuleInitializer.Invoke.sharedPreferences
            }
    }

    object Maintenance {

        /**
         * Because withContext is used, the caller suspends until the delete has finished on an IO
         * thread.
         */
        suspend fun clearEpgDatabase() {
            withContext(Dispatchers.IO) {
                Database.epgEntityViewModel.deleteAll()
            }
        }

        suspend fun clearCatDatabase() {
            withContext(Dispatchers.IO) {
                Database.categoryEntityViewModel.deleteAll()
            }
        }

        suspend fun clearLanDatabase() {
            withContext(Dispatchers.IO) {
                Database.languageEntityViewModel.deleteAll()
            }
        }

        /**
         * The call suspends until all of data has been handed to the view model's insertAll on the
         * IO dispatcher.
         */
        suspend fun insertEpgData(data: List<EpgEntity>) {
            withContext(Dispatchers.IO) {
                Database.epgEntityViewModel.insertAll(data)
            }
        }

        suspend fun insertCatData(data: List<CategoryEntity>) {
            withContext(Dispatchers.IO) {
                Database.categoryEntityViewModel.insertAll(data)
            }
        }

        suspend fun insertLanData(data: List<LanguageEntity>) {
            withContext(Dispatchers.IO) {
                Database.languageEntityViewModel.insertAll(data)
            }
        }

        /**
         * The tables are cleared one after another in the order EPG, category, language. The ECM
         * table is not touched here.
         */
        private suspend fun clearDb(keepContinueWatching: Boolean = false) =
            coroutineScope {
                withContext(Dispatchers.IO) {
                    Database.epgEntityViewModel.deleteAll()
                    Database.categoryEntityViewModel.deleteAll()
                    Database.languageEntityViewModel.deleteAll()
                }
            }

        /**
         * The call is fire-and-forget: it returns at once and starts a fresh scope that nothing
         * keeps a reference to. Callers cannot wait for completion or cancel it; use the suspend
         * clear functions when ordering matters.
         */
        fun clearDatabase() {
            CoroutineScope(Dispatchers.IO).launch { clearDb() }
        }
    }
}
