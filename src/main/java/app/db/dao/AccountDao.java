package app.db.dao;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Stored accounts are exposed through Maybe and Single. The implementation runs no SQL until the
 * returned value is subscribed.
 */
public interface AccountDao {
  /**
   * Returns the account with the given id
   *
   * @param id The unique identifer of the account.
   * @return The account with the given id
   */
  n.a.h<Account> findAccount(String id);

  /**
   * Inserts the account into the database.
   *
   * @param account The account to insert.
   * @return The id of the new row
   */
  n.a.q_2<Long> insertAccount(Account account);

  /**
   * Deletes an account with the given id.
   * @param id The id associated with the account to delete.
   */
  n.a.q_2<Integer> deleteAccount(String id);
}
