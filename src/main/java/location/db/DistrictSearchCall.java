/*
 * Deferred call that, when invoked, asks the repository's districts DAO for a district search by
 * city id and name.
 */
package location.db;

import com.norvivel.tara.data.location.LocationRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class DistrictSearchCall implements Function0 {
  public final LocationRepositoryImpl repository;
  public final String cityId;
  public final String name;

  public DistrictSearchCall(LocationRepositoryImpl repository, String cityId, String name) {
    this.repository = repository;
    this.cityId = cityId;
    this.name = name;
  }

  @Override
  public final Object invoke() {
    // Arguments follow the DAO's order: cityId first, then name.
    return this.repository.districtsDao.fetchDistrictsByName(this.cityId, this.name);
  }
}
