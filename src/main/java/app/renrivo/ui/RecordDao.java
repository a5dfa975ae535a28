/*
 * Stores and reads bill, customer, employee and expense records in SQLite. On a second kind of
 * instance, it turns JSON descriptors into asynchronous image and web-view loads for a native ad.
 * Each read method acquires a SqlQuery sized to its placeholders, binds values and runs it on the
 * database held in the database field. It maps cursor rows into Bill, Customer, EmployeeRecord or
 * Expense objects (or type strings), then closes the cursor and releases the query in a finally
 * block. Each write method runs one adapter call inside a transaction on that same database. Which
 * methods can run depends on the constructor: the record methods cast the fields to storage types,
 * the JSON loaders cast the same fields to ad collaborator types, and a mismatch throws
 * ClassCastException.
 */
package app.renrivo.ui;

import adclient.AdSize;
import adclient.ReasonPing;
import adinfo.ClientInfo;
import ads.SizeInfo;
import db.ColumnMapper;
import persistence.SqlQuery;
import room.SqliteDatabase;
import dbutil.CursorColumns;
import futures.FutureResult;
import loader.FetchTask;
import loader.ImageLoader;
import storage.EntityInsertAdapter;
import storage.EntityQueryAdapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.Aw;
import com.google.android.gms.internal.ads.Bo;
import com.google.android.gms.internal.ads.M6;
import com.google.android.gms.internal.ads.Ml;
import com.google.android.gms.internal.ads.N1_2;
import com.google.android.gms.internal.ads.S8;
import com.google.android.gms.internal.ads.Wl;
import com.google.android.gms.internal.ads.Ya;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.ge;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.k5;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.py;
import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.ads.qy;
import com.google.android.gms.internal.ads.rm;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.vo;
import com.google.android.gms.internal.ads.wu;
import com.google.android.gms.internal.ads.xg;
import com.google.android.gms.internal.ads.yy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Data access for bills, customers, employees and expenses. The second constructor
// reuses the same fields to hold the collaborators of the native ad asset loader.
public final class RecordDao {
   /**
    * Holds a SqliteDatabase when built by the first constructor and an Android Context when built
    * by the second. Every record method casts it to SqliteDatabase and calls assertOpen before any
    * query or transaction. loadWebView casts it to Context, and only when the descriptor asks for
    * a non-default size.
    */
   public final Object database;
   /**
    * Insert adapter that insertBill calls inside its transaction. On an ad instance it holds the
    * fl passed as imageDecoder, which loadImage casts back and whose members a and c it reads on
    * the loading path.
    */
   public final Object billInserter;
   /**
    * Insert adapters for the customer, employee and expense tables, used by insertCustomer,
    * insertEmployee and insertExpense. On an ad instance these three slots hold the k5, ClientInfo
    * and ek arguments in that order.
    */
   public final Object customerInserter;
   public final Object employeeInserter;
   public final Object expenseInserter;
   /**
    * Delete adapter that deleteBill runs with the whole Bill. On an ad instance it holds the M6
    * passed as options.
    */
   public final Object billDeleter;
   /**
    * Delete adapter for customers. On an ad instance it holds the ee passed as executor, which
    * loadImage and loadImages cast to java.util.concurrent.Executor, so that object must implement
    * Executor or those casts throw ClassCastException.
    */
   public final Object customerDeleter;
   public final Object employeeDeleter;
   /**
    * Delete adapter for expenses. On an ad instance it holds the tl passed as webViewLoader, which
    * loadWebView casts back and whose member b it passes as the third argument of its first Aw.R
    * call.
    */
   public final Object expenseDeleter;
   /**
    * Update adapters for the four tables, each run by the matching update method inside a
    * transaction. billUpdater is an EntityWriteAdapter like the delete adapters, not an instance
    * of the insert adapter class.
    */
   public final Object billUpdater;
   public final Object customerUpdater;
   public final Object employeeUpdater;
   public final Object expenseUpdater;
   /**
    * Query adapters built on the same database. On an ad instance customerClearer,
    * employeeClearer, expenseClearer and billClearer hold the wu, vo, Bo and qt arguments.
    */
   public final Object customerClearer;
   public final Object employeeClearer;
   public final Object expenseClearer;
   public final Object billClearer;

   /**
    * Builds one adapter per table and operation, all bound to the database passed in, so the
    * adapters run on the same object whose transactions the write methods begin and end. Each
    * adapter gets an integer besides the database. Delete and update adapters share the
    * EntityWriteAdapter class and differ only in that integer.
    */
   public RecordDao(SqliteDatabase database) {
      this.database = database;
      // The bill inserter uses the two-argument EntityInsertAdapter constructor, while the
      // customer, employee and expense inserters use the three-argument form with false.
      this.billInserter = new EntityInsertAdapter(database, 7);
      this.customerInserter = new EntityInsertAdapter(database, 8, false);
      this.employeeInserter = new EntityInsertAdapter(database, 9, false);
      this.expenseInserter = new EntityInsertAdapter(database, 10, false);
      this.billDeleter = new EntityWriteAdapter(database, 3);
      this.customerDeleter = new EntityWriteAdapter(database, 4);
      this.employeeDeleter = new EntityWriteAdapter(database, 5);
      this.expenseDeleter = new EntityWriteAdapter(database, 6);
      // billUpdater and billInserter both receive 7, but they are instances of different classes,
      // and each call site casts to its own class.
      this.billUpdater = new EntityWriteAdapter(database, 7);
      this.customerUpdater = new EntityWriteAdapter(database, 0);
      this.employeeUpdater = new EntityWriteAdapter(database, 1);
      this.expenseUpdater = new EntityWriteAdapter(database, 2);
      this.customerClearer = new EntityQueryAdapter(database, 11);
      this.employeeClearer = new EntityQueryAdapter(database, 12);
      this.expenseClearer = new EntityQueryAdapter(database, 13);
      this.billClearer = new EntityQueryAdapter(database, 14);
   }

   /**
    * Slots are matched to methods by position, not by field name: database takes the context,
    * billInserter the fl, customerDeleter the ee, expenseDeleter the tl. The slots do not follow
    * parameter order everywhere: mediaLoader goes to employeeUpdater and renderer to
    * expenseUpdater, though renderer comes first in the list. An instance built here is not suited
    * to the record methods, whose casts to SqliteDatabase and adapter classes would throw.
    */
   public RecordDao(android.content.Context context, fl imageDecoder, k5 signals, ClientInfo clientInfo, ek nativeConfig
   , M6 options, ee executor, pt request, tl webViewLoader, Wl assets, ScheduledExecutorService scheduler
   , rm renderer, wu tracker, vo videoLoader, Ml mediaLoader, Bo adapter, qt listener) {
      this.database = context;
      this.billInserter = imageDecoder;
      this.customerInserter = signals;
      this.employeeInserter = clientInfo;
      this.expenseInserter = nativeConfig;
      this.billDeleter = options;
      this.customerDeleter = executor;
      // Stores request.i rather than request itself, so request must be non-null; a null request
      // throws NullPointerException during construction.
      this.employeeDeleter = request.i;
      this.expenseDeleter = webViewLoader;
      this.billUpdater = assets;
      this.customerUpdater = scheduler;
      this.employeeUpdater = mediaLoader;
      this.expenseUpdater = renderer;
      this.customerClearer = tracker;
      this.employeeClearer = videoLoader;
      this.expenseClearer = adapter;
      this.billClearer = listener;
   }

   /**
    * Looks up key as a nested object and packs its integer members r, g and b into an opaque color
    * int with Color.rgb, which sets alpha to 255; for example {"r":255,"g":128,"b":0} gives
    * 0xFFFF8000. A missing or non-object key, or a missing or non-numeric channel, raises
    * JSONException, and the method returns null. json itself must be non-null: a null json throws
    * NullPointerException, which this catch does not handle.
    */
   public static Integer parseColor(String key, JSONObject json) {
      try {
         JSONObject color = json.getJSONObject(key);
         // Channels are read in r, g, b order, and the first missing one ends the parse through
         // the catch, so a partial color is never returned.
         int red = color.getInt("r");
         int green = color.getInt("g");
         return Color.rgb(red, green, color.getInt("b"));
      } catch (JSONException e) {
         return null;
      }
   }

   /**
    * Returns a ReasonPing only when json is non-null and both reason and ping_url hold non-empty
    * text. For example {"reason":"x"} without ping_url yields null, as does a null json. Callers
    * get either a ReasonPing with both values set or null.
    */
   public static final ReasonPing parseReason(JSONObject json) {
      if (json != null) {
         // optString gives empty text both for an absent key and for a present empty value, so
         // both cases fail the isEmpty check below in the same way.
         String reason = json.optString("reason");
         String pingUrl = json.optString("ping_url");
         if (!TextUtils.isEmpty(reason) && !TextUtils.isEmpty(pingUrl)) {
            return new ReasonPing(reason, pingUrl);
         }
      }

      return null;
   }

   // With skipLoading the image is described by its URL only; otherwise it is fetched and decoded.
   public FutureResult loadImage(JSONObject json, boolean skipLoading) {
      // A null descriptor and a descriptor whose url is missing or empty both take the Aw.O(null)
      // exit right away, without reading any field. Those exits therefore also work on an instance
      // whose collaborator slots hold null.
      if (json == null) {
         return Aw.O(null);
      } else {
         String url = json.optString("url");
         if (TextUtils.isEmpty(url)) {
            return Aw.O(null);
         }
         // Missing keys fall back to scale 1.0, is_transparent true, and width and height -1. For
         // {"url":"u"} with skipLoading true, the S8 receives null, the parsed Uri, 1.0, -1 and
         // -1. The transparency flag is used only along the loading path.
         double scale = json.optDouble("scale", 1.0);
         boolean transparent = json.optBoolean("is_transparent", true);
         // Width and height default to -1 here, while loadWebView reads missing sizes as 0.
         int width = json.optInt("width", -1);
         int height = json.optInt("height", -1);
         // The skip path returns before billInserter or customerDeleter is read, so nothing is
         // queued for the url and no cast can fail.
         if (skipLoading) {
            return Aw.O(new S8(null, Uri.parse(url), scale, width, height));
         }
         // Reached only when a fetch is needed. The cast requires an instance from the second
         // constructor, since the first constructor leaves an EntityInsertAdapter in this slot and
         // the cast to fl would throw ClassCastException.
         fl decoder = (fl) this.billInserter;
         // getClass() on decoder.a throws NullPointerException when decoder.a is null, so such a
         // decoder fails here, before any FetchTask is queued for the url.
         decoder.a.getClass();
         // The same ge instance is handed to the queued FetchTask and used as the innermost
         // argument of the Aw.Q calls below; creating it once and sharing it ties the fetch to
         // those calls.
         ge download = new ge();
         // ImageLoader.instance is one shared loader, and the fetch is queued before the Aw.Q
         // calls are made on the next statement.
         ImageLoader.instance.enqueue(new FetchTask(url, download));
         // Nests two Aw.Q calls around download. The inner one gets an el holding the decoder,
         // scale and transparency flag, with decoder.c as its third argument. The outer one gets
         // an il holding the url, scale, width and height, with the object in customerDeleter cast
         // to Executor. That cast throws ClassCastException if the slot holds anything else.
         qy image = Aw.Q(Aw.Q(download, new el(decoder, scale, transparent), decoder.c), new il(url, scale, width, height),
                 (Executor) this.customerDeleter);
         // The require key, false when missing, picks the final wrapping. When true, image and a
         // Ya built on it with 3 go to Aw.R with fe.f. When false, image, Exception.class and an
         // xg built with 2 go to Aw.J with fe.f. Both branches return a FutureResult built on the
         // same image value.
         return json.optBoolean("require") ? Aw.R(image, new Ya(image, 3), fe.f) : Aw.J(image, Exception.class, new xg(2), fe.f);
      }
   }

   /**
    * Loads only index 0 unless loadAll is true; with a three-element array and loadAll false,
    * count is 1 and elements 1 and 2 are ignored. optJSONObject yields null for an element that is
    * not a JSON object, and loadImage then takes its null exit, so a bad element still adds an
    * entry instead of throwing. skipLoading passes through unchanged to each element.
    */
   public FutureResult loadImages(JSONArray json, boolean skipLoading, boolean loadAll) {
      if (json != null && json.length() > 0) {
         // The list keeps request order, so position i in it corresponds to array index i.
         List<FutureResult> images = new ArrayList<FutureResult>();
         int count = loadAll ? json.length() : 1;

         // With loadAll true, every index from 0 to length minus 1 is requested, including entries
         // that turn out null.
         for(int i = 0; i < count; ++i) {
            images.add(this.loadImage(json.optJSONObject(i), skipLoading));
         }

         // Passes the whole list to ix.B, wraps that in a yy with true, and hands it with an N1_2
         // built with 7 to Aw.Q. The executor comes from customerDeleter, which must hold an
         // Executor as in loadImage.
         return Aw.Q(new yy(ix.B(images), true), new N1_2(7), (Executor)this.customerDeleter);
      } else {
         // A null or empty array returns Aw.O with the immutable Collections.emptyList() before
         // any field is read, so callers must not add to that list.
         return Aw.O(Collections.emptyList());
      }
   }

   /**
    * json must be non-null, because the first optString call on it would throw
    * NullPointerException. config and response are not read here and are only passed into the jl
    * constructor. Missing base_url and html keys read as empty text.
    */
   public py loadWebView(JSONObject json, et config, gt response) {
      String url = json.optString("base_url");
      String html = json.optString("html");
      AdSize size;
      // The default size is used only when width and height are both 0 or missing, because optInt
      // falls back to 0. {"width":320} alone takes the other branch and builds an AdSize for 320
      // by 0 from the stored Context.
      if (json.optInt("width", 0) == 0 && json.optInt("height", 0) == 0) {
         // AdSize.defaultSize() takes no Context, so this branch never touches the database slot.
         size = AdSize.defaultSize();
      } else {
         // The cast to Context needs an instance from the second constructor, whose context
         // argument sits in the database slot.
         Context ctx = (Context)this.database;
         // Width and height are read again with the same 0 defaults and handed to SizeInfo in
         // width, height order.
         SizeInfo dimensions = new SizeInfo(json.optInt("width", 0), json.optInt("height", 0));
         size = new AdSize(ctx, dimensions);
      }

      // Casting the expenseDeleter slot requires an instance from the second constructor. The
      // getClass() call that follows throws NullPointerException when the slot is null, before any
      // Aw call is made.
      tl loader = (tl)this.expenseDeleter;
      loader.getClass();
      // Starts from Aw.O(null) and passes a jl holding the loader, size, config, response, base
      // url, html and the constant 1 to Aw.R, with loader.b as the third argument. The returned
      // webView then goes to Aw.R again, together with a Ya built on it with 1 and with fe.f. That
      // is the same shape loadImage uses when require is true, but with 1 instead of 3.
      py webView = Aw.R(Aw.O(null), new jl(loader, size, config, response, url, html, 1), loader.b);
      return Aw.R(webView, new Ya(webView, 1), fe.f);
   }

   /**
    * assertOpen runs before beginTransaction, so a closed database fails before any transaction
    * starts. setTransactionSuccessful is reached only if the adapter call returns normally. If
    * insert throws, endTransaction still runs in finally and the exception reaches the caller,
    * with the transaction never marked successful. Every write method below uses this shape,
    * differing only in the adapter slot and cast.
    */
   public void insertBill(final Bill bill) {
      SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      db.beginTransaction();
      try {
           ((EntityInsertAdapter) billInserter).insert(bill);
           db.setTransactionSuccessful();
      } finally {
           db.endTransaction();
      }
   }

   /**
    * Runs the EntityWriteAdapter in billUpdater on the given Bill. If the cast or the adapter call
    * throws, setTransactionSuccessful is skipped while the finally block still ends the
    * transaction.
    */
   public void updateBill(final Bill bill) {
     SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      db.beginTransaction();
      try {
           ((EntityWriteAdapter) billUpdater).execute(bill);
           db.setTransactionSuccessful();
      } finally {
           db.endTransaction();
      }
   }

   /**
    * Passes the whole Bill object to the delete adapter, not just its id, inside the same begin,
    * mark and end sequence as insertBill.
    */
   public void deleteBill(final Bill bill) {
      SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      db.beginTransaction();
      try {
           ((EntityWriteAdapter) billDeleter).execute(bill);
           db.setTransactionSuccessful();
      } finally {
           db.endTransaction();
      }
   }

   /**
    * Returns at most 20000 bills, highest amount first; rows past the cap are never read into
    * memory. acquire gets 0 because the statement has no placeholders. Across this class, the
    * count passed to acquire equals the number of ? marks in its SQL, so adding a placeholder
    * means raising that count too.
    */
   public ArrayList getAllBills() {
     SqlQuery sql = SqlQuery.acquire("Select * from bill ORDER BY amount desc LIMIT 20000", 0);
     SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      // Once the cursor exists, the finally block closes it and then releases the SqlQuery, both
      // on a normal return and on any exception thrown while mapping rows.
      Cursor cursor = db.query(sql, null);
      try {
         // Column positions are resolved by name once before the loop, so the loop does only
         // positional reads and does not depend on the column order that SELECT * produces.
         int aindex = CursorColumns.indexOf(cursor, "bid");
         int bindex = CursorColumns.indexOf(cursor, "cid");
         int cindex = CursorColumns.indexOf(cursor, "month");
         int dindex = CursorColumns.indexOf(cursor, "year");
         int eindex = CursorColumns.indexOf(cursor, "amount");
         int findex = CursorColumns.indexOf(cursor, "due_date");
         int gindex = CursorColumns.indexOf(cursor, "payed");
         int hindex = CursorColumns.indexOf(cursor, "p_year");
         int iindex = CursorColumns.indexOf(cursor, "p_month");
         int jindex = CursorColumns.indexOf(cursor, "p_day");
         int kindex = CursorColumns.indexOf(cursor, "p_time");
         // Presizing to cursor.getCount() means the list never has to grow while rows are added.
         ArrayList<Bill> bills = new ArrayList<Bill>(cursor.getCount());

         // The return inside the loop leaves through the finally block, so close and release still
         // run after the last row.
         while(true) {
            if (!cursor.moveToNext()) {
               return bills;
            }

            int bid = cursor.getInt(aindex);
            int cid = cursor.getInt(bindex);
            int month = cursor.getInt(cindex);
            int year = cursor.getInt(dindex);
            // amount is read as a double, so a stored value such as 1499.5 keeps its fraction; the
            // ORDER BY sorts on the stored column before this conversion.
            double amount = cursor.getDouble(eindex);
            String duedate;
            String paytime;
            boolean paid;
            // due_date and p_time are tested with isNull first, so a SQL NULL becomes a Java null
            // in the Bill; the other columns are read directly as int or double.
            if (cursor.isNull(findex)) {
               duedate = null;
            } else {
               duedate = cursor.getString(findex);
            }
          // The payed column is read as an int: any nonzero value, such as 1 or -1, maps to true,
          // and only 0 maps to false.
          if (cursor.getInt(gindex) != 0) {
            paid = true;
          } else {
            paid = false;
          }
            // p_year, p_month and p_day go into the Bill as plain ints.
            int paidyear = cursor.getInt(hindex);
            int paidmonth = cursor.getInt(iindex);
            int paidday = cursor.getInt(jindex);
            if (cursor.isNull(kindex)) {
               paytime = null;
            } else {
               paytime = cursor.getString(kindex);
            }

            // Bill takes bid, cid, month, year, amount, due date, paid flag, paid year, paid
            // month, paid day and paid time in that order. Every Bill built in this class passes
            // its values in this order.
            bills.add(new Bill(bid, cid, month, year, amount, duedate, paid, paidyear, paidmonth, paidday, paytime));
         }
      } finally {
         cursor.close();
         sql.release();
      }
   }

   /**
    * Matches bills whose month column equals month and whose year column equals year, ordered by
    * amount descending and capped at 20000 like getAllBills. A null year binds NULL, and
    * [year]=NULL is never true in SQL, so that call returns an empty list.
    */
   public ArrayList getBillsByMonth(String year, int month) {
     SqlQuery sql = SqlQuery.acquire("Select * from bill WHERE [month] = ? AND [year]=? ORDER BY amount desc LIMIT 20000", 2);
      // Placeholder 1 is [month] and 2 is [year], following their order in the WHERE clause. Note
      // the argument order: bindLong takes the index first, while bindText takes the value first.
      sql.bindLong(1, month);
      if (year == null) {
         sql.bindNull(2);
      } else {
         sql.bindText(year, 2);
      }
     SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      // The cursor has the same lifetime as in getAllBills: it is closed and the query released in
      // the finally block below.
      Cursor cursor = db.query(sql, null);
      try {
         // Each method repeats the index lookups on its own cursor. The names must match the bill
         // table columns, including payed, p_year, p_month, p_day and p_time.
         int bidIndex = CursorColumns.indexOf(cursor, "bid");
         int cidIndex = CursorColumns.indexOf(cursor, "cid");
         int monthIndex = CursorColumns.indexOf(cursor, "month");
         int yearIndex = CursorColumns.indexOf(cursor, "year");
         int amountIndex = CursorColumns.indexOf(cursor, "amount");
         int dueDateIndex = CursorColumns.indexOf(cursor, "due_date");
         int paidIndex = CursorColumns.indexOf(cursor, "payed");
         int paidYearIndex = CursorColumns.indexOf(cursor, "p_year");
         int paidMonthIndex = CursorColumns.indexOf(cursor, "p_month");
         int paidDayIndex = CursorColumns.indexOf(cursor, "p_day");
         int paidTimeIndex = CursorColumns.indexOf(cursor, "p_time");
         ArrayList<Bill> bills = new ArrayList<Bill>(cursor.getCount());

         while(true) {
            if (!cursor.moveToNext()) {
               return bills;
            }

            int bid = cursor.getInt(bidIndex);
            int cid = cursor.getInt(cidIndex);
            int billMonth = cursor.getInt(monthIndex);
            int billYear = cursor.getInt(yearIndex);
            double amount = cursor.getDouble(amountIndex);
            String dueDate;
            if (cursor.isNull(dueDateIndex)) {
               dueDate = null;
            } else {
               dueDate = cursor.getString(dueDateIndex);
            }

            boolean paid;
            if (cursor.getInt(paidIndex) != 0) {
               paid = true;
            } else {
               paid = false;
            }

            int paidYear = cursor.getInt(paidYearIndex);
            int paidMonth = cursor.getInt(paidMonthIndex);
            int paidDay = cursor.getInt(paidDayIndex);
            String paidTime;
            if (cursor.isNull(paidTimeIndex)) {
               paidTime = null;
            } else {
               paidTime = cursor.getString(paidTimeIndex);
            }

            bills.add(new Bill(bid, cid, billMonth, billYear, amount, dueDate, paid, paidYear, paidMonth, paidDay, paidTime));
         }
      } finally {
         cursor.close();
         sql.release();
      }
   }

   /**
    * Returns every bill of customer cid whose payed column equals 0, newest first by year and then
    * month, with no row cap. For bills at year 6 month 1 and year 5 month 12, the year 6 bill
    * comes first. Since the filter keeps only payed = 0, the paid flag mapped below comes out
    * false for the returned rows.
    */
   public ArrayList getUnpaidBills(int cid) {
     SqlQuery sql = SqlQuery.acquire("Select * from bill WHERE ([payed] = 0 AND cid =? ) ORDER BY year DESC, month DESC", 1);
      // cid is the only placeholder; the payed = 0 condition is fixed in the SQL text.
      sql.bindLong(1, cid);
     SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      Cursor cursor = db.query(sql, null);
      ArrayList<Bill> bills;
      try {
         int bidIndex = CursorColumns.indexOf(cursor, "bid");
         int cidIndex = CursorColumns.indexOf(cursor, "cid");
         int monthIndex = CursorColumns.indexOf(cursor, "month");
         int yearIndex = CursorColumns.indexOf(cursor, "year");
         int amountIndex = CursorColumns.indexOf(cursor, "amount");
         int dueDateIndex = CursorColumns.indexOf(cursor, "due_date");
         int paidIndex = CursorColumns.indexOf(cursor, "payed");
         int paidYearIndex = CursorColumns.indexOf(cursor, "p_year");
         int paidMonthIndex = CursorColumns.indexOf(cursor, "p_month");
         int paidDayIndex = CursorColumns.indexOf(cursor, "p_day");
         int paidTimeIndex = CursorColumns.indexOf(cursor, "p_time");
         bills = new ArrayList<Bill>(cursor.getCount());

         while(true) {
            if (!cursor.moveToNext()) {
               return bills;
            }

             int bid = cursor.getInt(bidIndex);
             // billCid is read back from the row rather than copied from the parameter, though the
             // WHERE clause makes them equal.
             int billCid = cursor.getInt(cidIndex);
             int month = cursor.getInt(monthIndex);
             int year = cursor.getInt(yearIndex);
             double amount = cursor.getDouble(amountIndex);
             String dueDate;
             if (cursor.isNull(dueDateIndex)) {
                 dueDate = null;
             } else {
                 dueDate = cursor.getString(dueDateIndex);
             }

             boolean paid = false;
             if (cursor.getInt(paidIndex) != 0) {
                 paid = true;
             }

             int paidYear = cursor.getInt(paidYearIndex);
             int paidMonth = cursor.getInt(paidMonthIndex);
             int paidDay = cursor.getInt(paidDayIndex);
             String paidTime;
             if (cursor.isNull(paidTimeIndex)) {
                 paidTime = null;
             } else {
                 paidTime = cursor.getString(paidTimeIndex);
             }

             bills.add(new Bill(bid, billCid, month, year, amount, dueDate, paid, paidYear, paidMonth, paidDay, paidTime));
         }
      } finally {
         cursor.close();
         sql.release();
      }
   }

   /**
    * Returns a list rather than a single Bill: empty when no row has this bid, otherwise one entry
    * per matching row, with no ORDER BY or cap. Callers pick the element they need.
    */
   public ArrayList getBillsById(int bid) {
      SqlQuery sql = SqlQuery.acquire("Select * from bill WHERE bid = ?", 1);
      sql.bindLong(1, bid);
      SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      Cursor cursor = db.query(sql, null);
      try {
         int aindex = CursorColumns.indexOf(cursor, "bid");
         int bindex = CursorColumns.indexOf(cursor, "cid");
         int cindex = CursorColumns.indexOf(cursor, "month");
         int dindex = CursorColumns.indexOf(cursor, "year");
         int eindex = CursorColumns.indexOf(cursor, "amount");
         int findex = CursorColumns.indexOf(cursor, "due_date");
         int gindex = CursorColumns.indexOf(cursor, "payed");
         int hindex = CursorColumns.indexOf(cursor, "p_year");
         int iindex = CursorColumns.indexOf(cursor, "p_month");
         int jindex = CursorColumns.indexOf(cursor, "p_day");
         int kindex = CursorColumns.indexOf(cursor, "p_time");
         ArrayList<Bill> bills = new ArrayList<Bill>(cursor.getCount());

         while (true) {
            if (!cursor.moveToNext()) {
               return bills;
            }

            int billId = cursor.getInt(aindex);
            int cid = cursor.getInt(bindex);
            int month = cursor.getInt(cindex);
            int year = cursor.getInt(dindex);
            double amount = cursor.getDouble(eindex);
            String dueDate;
            if (cursor.isNull(findex)) {
               dueDate = null;
            } else {
               dueDate = cursor.getString(findex);
            }

            boolean paid;
            if (cursor.getInt(gindex) != 0) {
               paid = true;
            } else {
               paid = false;
            }

            int paidYear = cursor.getInt(hindex);
            int paidMonth = cursor.getInt(iindex);
            int paidDay = cursor.getInt(jindex);
            String paidTime;
            if (cursor.isNull(kindex)) {
               paidTime = null;
            } else {
               paidTime = cursor.getString(kindex);
            }

            bills.add(new Bill(billId, cid, month, year, amount, dueDate, paid, paidYear, paidMonth, paidDay, paidTime));
         }
      } finally {
         cursor.close();
         sql.release();
      }
   }

   // Groups the joined rows by customer; rows whose bill columns are all null add no bill.
   public LinkedHashMap getCustomersWithBills(int bid) {
      // Inner join restricted to one bill id: each row pairs a bill whose bid equals the argument
      // with the customer whose cid it references. When no bill matches, the cursor is empty and
      // an empty map is returned. A bill whose cid has no customer row produces no row at all.
      SqlQuery sql = SqlQuery.acquire("SELECT * FROM customer JOIN bill ON customer.cid = bill.cid WHERE bill.bid = ?", 1);
      // The argument is compared with bill.bid; the customer table's own bid column plays no part
      // in the filter.
      sql.bindLong(1, bid);
      Object source = database;
      SqliteDatabase db = (SqliteDatabase) source;
      db.assertOpen();
      Cursor cursor = db.query(sql, null);

      LinkedHashMap customers;
      try {
         String[] columnNames = cursor.getColumnNames();
         // Both column groups list cid and bid, and a joined row carries those names twice, once
         // from customer and once from bill. ColumnMapper.mapColumns returns one index array per
         // group, and the loop reads customer values only through indices[0] and bill values only
         // through indices[1]. Each literal below follows the order of names in its group:
         // indices[0][4] is name because name is fifth in the first group, and indices[1][6] is
         // payed. Reordering a group means rewriting those literals.
         String[][] columnGroups = new String[][]{{"cid", "bid", "active", "image_name", "name", "gender", "cnic", "dob", "mobile", "phone", "whatsapp", "email", "address", "location", "service1", "service2", "service3", "service4", "service5", "package1", "package2", "package3", "package4", "package5", "package6", "monthly_charges", "installation_charges", "advance_amount", "amount_payed", "last_payent", "last_time", "amount_pending", "remarks"}, {"cid", "bid", "month", "year", "amount", "due_date", "payed", "p_year", "p_month", "p_day", "p_time"}};
         int[][] indices = ColumnMapper.mapColumns(columnNames, columnGroups);
         // A LinkedHashMap keeps customers in the order their first row arrives, so the map order
         // follows the row order of the query.
         customers = new LinkedHashMap();

         // Every row builds a fresh Customer, even for a customer already in the map; the lookup
         // further down decides whether that object becomes a new key.
         while(cursor.moveToNext()) {
            int cid = cursor.getInt(indices[0][0]);
            // customerBid comes from the bid column of the customer group, a value stored on the
            // customer row. It is separate from the bill id read later through indices[1][1].
            int customerBid = cursor.getInt(indices[0][1]);
            boolean active;
            if (cursor.getInt(indices[0][2]) != 0) {
               active = true;
            } else {
               active = false;
            }

            String imageName;
            // Text columns of the customer group are checked with isNull, so a SQL NULL stays null
            // in the Customer; flags and money columns are read directly.
            if (cursor.isNull(indices[0][3])) {
               imageName = null;
            } else {
               imageName = cursor.getString(indices[0][3]);
            }

            String name;
            if (cursor.isNull(indices[0][4])) {
               name = null;
            } else {
               name = cursor.getString(indices[0][4]);
            }

            String gender;
            if (cursor.isNull(indices[0][5])) {
               gender = null;
            } else {
               gender = cursor.getString(indices[0][5]);
            }

            String cnic;
            if (cursor.isNull(indices[0][6])) {
               cnic = null;
            } else {
               cnic = cursor.getString(indices[0][6]);
            }

            String dob;
            if (cursor.isNull(indices[0][7])) {
               dob = null;
            } else {
               dob = cursor.getString(indices[0][7]);
            }

            String mobile;
            if (cursor.isNull(indices[0][8])) {
               mobile = null;
            } else {
               mobile = cursor.getString(indices[0][8]);
            }

            String phone;
            if (cursor.isNull(indices[0][9])) {
               phone = null;
            } else {
               phone = cursor.getString(indices[0][9]);
            }

            String whatsapp;
            if (cursor.isNull(indices[0][10])) {
               whatsapp = null;
            } else {
               whatsapp = cursor.getString(indices[0][10]);
            }

            String email;
            if (cursor.isNull(indices[0][11])) {
               email = null;
            } else {
               email = cursor.getString(indices[0][11]);
            }

            String address;
            if (cursor.isNull(indices[0][12])) {
               address = null;
            } else {
               address = cursor.getString(indices[0][12]);
            }

            String location;
            if (cursor.isNull(indices[0][13])) {
               location = null;
            } else {
               location = cursor.getString(indices[0][13]);
            }

            boolean service1;
            // The five service flags and six package flags are stored as integers: any nonzero
            // value maps to true, and 0 maps to false.
            if (cursor.getInt(indices[0][14]) != 0) {
               service1 = true;
            } else {
               service1 = false;
            }

            boolean service2;
            if (cursor.getInt(indices[0][15]) != 0) {
               service2 = true;
            } else {
               service2 = false;
            }

            boolean service3;
            if (cursor.getInt(indices[0][16]) != 0) {
               service3 = true;
            } else {
               service3 = false;
            }

            boolean service4;
            if (cursor.getInt(indices[0][17]) != 0) {
               service4 = true;
            } else {
               service4 = false;
            }

            boolean service5;
            if (cursor.getInt(indices[0][18]) != 0) {
               service5 = true;
            } else {
               service5 = false;
            }

            boolean package1;
            if (cursor.getInt(indices[0][19]) != 0) {
               package1 = true;
            } else {
               package1 = false;
            }

            boolean package2;
            if (cursor.getInt(indices[0][20]) != 0) {
               package2 = true;
            } else {
               package2 = false;
            }

            boolean package3;
            if (cursor.getInt(indices[0][21]) != 0) {
               package3 = true;
            } else {
               package3 = false;
            }

            boolean package4;
            if (cursor.getInt(indices[0][22]) != 0) {
               package4 = true;
            } else {
               package4 = false;
            }

            boolean package5;
            if (cursor.getInt(indices[0][23]) != 0) {
               package5 = true;
            } else {
               package5 = false;
            }

            boolean package6;
            if (cursor.getInt(indices[0][24]) != 0) {
               package6 = true;
            } else {
               package6 = false;
            }

            // Indices 25 to 29 are the money columns monthly_charges through last_payent, read as
            // doubles. Index 31, amount_pending, is also a double, while indices 30 and 32 are
            // nullable text.
            double monthlyCharges = cursor.getDouble(indices[0][25]);
            double installationCharges = cursor.getDouble(indices[0][26]);
            double advanceAmount = cursor.getDouble(indices[0][27]);
            double amountPayed = cursor.getDouble(indices[0][28]);
            double lastPayment = cursor.getDouble(indices[0][29]);
            String lastTime;
            if (cursor.isNull(indices[0][30])) {
               lastTime = null;
            } else {
               lastTime = cursor.getString(indices[0][30]);
            }

            double amountPending = cursor.getDouble(indices[0][31]);
            String remarks;
            if (cursor.isNull(indices[0][32])) {
               remarks = null;
            } else {
               remarks = cursor.getString(indices[0][32]);
            }

            // Grouping calls containsKey and get with the Customer just built, so it depends on
            // Customer's equals and hashCode. If they compare field values, all rows of one
            // customer share a key. Under identity equality, each row would add its own key
            // holding one bill.
            Customer customer = new Customer(cid, customerBid, active, imageName, name, gender, cnic, dob, mobile, phone, whatsapp, email, address, location, service1, service2, service3, service4, service5, package1, package2, package3, package4, package5, package6, monthlyCharges, installationCharges, advanceAmount, amountPayed, lastPayment, lastTime, amountPending, remarks);
            List bills;
            if (customers.containsKey(customer)) {
               bills = (List)customers.get(customer);
            } else {
               bills = new ArrayList();
               customers.put(customer, bills);
            }

            if (cursor.isNull(indices[1][0]) && cursor.isNull(indices[1][1]) && cursor.isNull(indices[1][2]) && cursor.isNull(indices[1][3]) && cursor.isNull(indices[1][4]) && cursor.isNull(indices[1][5]) && cursor.isNull(indices[1][6]) && cursor.isNull(indices[1][7]) && cursor.isNull(indices[1][8]) && cursor.isNull(indices[1][9]) && cursor.isNull(indices[1][10])) {
               continue;
            } else {
               // Bill values come only from indices[1], so billCid and billId are the bill table's
               // own cid and bid, not the customer's.
               int billCid = cursor.getInt(indices[1][0]);
               int billId = cursor.getInt(indices[1][1]);
               int month = cursor.getInt(indices[1][2]);
               int year = cursor.getInt(indices[1][3]);
               double amount = cursor.getDouble(indices[1][4]);
               String dueDate;
               if (cursor.isNull(indices[1][5])) {
                  dueDate = null;
               } else {
                  dueDate = cursor.getString(indices[1][5]);
               }

               boolean paid;
               if (cursor.getInt(indices[1][6]) != 0) {
                  paid = true;
               } else {
                  paid = false;
               }

               int paidYear = cursor.getInt(indices[1][7]);
               int paidMonth = cursor.getInt(indices[1][8]);
               int paidDay = cursor.getInt(indices[1][9]);
               String paidTime;
               if (cursor.isNull(indices[1][10])) {
                  paidTime = null;
               } else {
                  paidTime = cursor.getString(indices[1][10]);
               }

               // The Bill constructor takes the bill id before the customer id, the reverse of the
               // column group, which lists cid before bid.
               Bill bill = new Bill(billId, billCid, month, year, amount, dueDate, paid, paidYear, paidMonth, paidDay, paidTime);
               bills.add(bill);
            }
         }
      } finally {
         // The map is returned only after the finally block runs. An exception while mapping rows
         // leaves through the same finally block, and no partial map is returned.
         cursor.close();
         sql.release();
      }

      return customers;
   }

   /**
    * Reads every customer row with no filter, ORDER BY or cap, so list order is whatever SQLite
    * returns and the list grows with the table. Single-table column names are unambiguous, so
    * plain name lookup through CursorColumns replaces the grouped mapping the join methods need.
    */
   public ArrayList getAllCustomers() {
      SqlQuery sql = SqlQuery.acquire("Select * from customer", 0);
      SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      Cursor cursor = db.query(sql, null);

      ArrayList customers;
      try {
         int cidIndex = CursorColumns.indexOf(cursor, "cid");
         int bidIndex = CursorColumns.indexOf(cursor, "bid");
         int activeIndex = CursorColumns.indexOf(cursor, "active");
         int imageNameIndex = CursorColumns.indexOf(cursor, "image_name");
         int nameIndex = CursorColumns.indexOf(cursor, "name");
         int genderIndex = CursorColumns.indexOf(cursor, "gender");
         int cnicIndex = CursorColumns.indexOf(cursor, "cnic");
         int dobIndex = CursorColumns.indexOf(cursor, "dob");
         int mobileIndex = CursorColumns.indexOf(cursor, "mobile");
         int phoneIndex = CursorColumns.indexOf(cursor, "phone");
         int whatsappIndex = CursorColumns.indexOf(cursor, "whatsapp");
         int emailIndex = CursorColumns.indexOf(cursor, "email");
         int addressIndex = CursorColumns.indexOf(cursor, "address");
         int locationIndex = CursorColumns.indexOf(cursor, "location");
         int service1Index = CursorColumns.indexOf(cursor, "service1");
         int service2Index = CursorColumns.indexOf(cursor, "service2");
         int service3Index = CursorColumns.indexOf(cursor, "service3");
         int service4Index = CursorColumns.indexOf(cursor, "service4");
         int service5Index = CursorColumns.indexOf(cursor, "service5");
         int package1Index = CursorColumns.indexOf(cursor, "package1");
         int package2Index = CursorColumns.indexOf(cursor, "package2");
         int package3Index = CursorColumns.indexOf(cursor, "package3");
         int package4Index = CursorColumns.indexOf(cursor, "package4");
         int package5Index = CursorColumns.indexOf(cursor, "package5");
         int package6Index = CursorColumns.indexOf(cursor, "package6");
         int monthlyChargesIndex = CursorColumns.indexOf(cursor, "monthly_charges");
         int installationChargesIndex = CursorColumns.indexOf(cursor, "installation_charges");
         int advanceAmountIndex = CursorColumns.indexOf(cursor, "advance_amount");
         int amountPayedIndex = CursorColumns.indexOf(cursor, "amount_payed");
         int lastPaymentIndex = CursorColumns.indexOf(cursor, "last_payent");
         int lastTimeIndex = CursorColumns.indexOf(cursor, "last_time");
         int amountPendingIndex = CursorColumns.indexOf(cursor, "amount_pending");
         int remarksIndex = CursorColumns.indexOf(cursor, "remarks");
         customers = new ArrayList(cursor.getCount());

         // The loop ends when moveToNext returns false, and the list is returned after the finally
         // block has closed the cursor.
         while(cursor.moveToNext()) {
            int cid = cursor.getInt(cidIndex);
            int bid = cursor.getInt(bidIndex);
            boolean active;
            if (cursor.getInt(activeIndex) != 0) {
               active = true;
            } else {
               active = false;
            }

            String imageName;
            if (cursor.isNull(imageNameIndex)) {
               imageName = null;
            } else {
               imageName = cursor.getString(imageNameIndex);
            }

            String name;
            if (cursor.isNull(nameIndex)) {
               name = null;
            } else {
               name = cursor.getString(nameIndex);
            }

            String gender;
            if (cursor.isNull(genderIndex)) {
               gender = null;
            } else {
               gender = cursor.getString(genderIndex);
            }

            String cnic;
            if (cursor.isNull(cnicIndex)) {
               cnic = null;
            } else {
               cnic = cursor.getString(cnicIndex);
            }

            String dob;
            if (cursor.isNull(dobIndex)) {
               dob = null;
            } else {
               dob = cursor.getString(dobIndex);
            }

            String mobile;
            if (cursor.isNull(mobileIndex)) {
               mobile = null;
            } else {
               mobile = cursor.getString(mobileIndex);
            }

            String phone;
            if (cursor.isNull(phoneIndex)) {
               phone = null;
            } else {
               phone = cursor.getString(phoneIndex);
            }

            String whatsapp;
            if (cursor.isNull(whatsappIndex)) {
               whatsapp = null;
            } else {
               whatsapp = cursor.getString(whatsappIndex);
            }

            String email;
            if (cursor.isNull(emailIndex)) {
               email = null;
            } else {
               email = cursor.getString(emailIndex);
            }

            String address;
            if (cursor.isNull(addressIndex)) {
               address = null;
            } else {
               address = cursor.getString(addressIndex);
            }

            String location;
            if (cursor.isNull(locationIndex)) {
               location = null;
            } else {
               location = cursor.getString(locationIndex);
            }

            boolean service1;
            if (cursor.getInt(service1Index) != 0) {
               service1 = true;
            } else {
               service1 = false;
            }

            boolean service2;
            if (cursor.getInt(service2Index) != 0) {
               service2 = true;
            } else {
               service2 = false;
            }

            boolean service3;
            if (cursor.getInt(service3Index) != 0) {
               service3 = true;
            } else {
               service3 = false;
            }

            boolean service4;
            if (cursor.getInt(service4Index) != 0) {
               service4 = true;
            } else {
               service4 = false;
            }

            boolean service5;
            if (cursor.getInt(service5Index) != 0) {
               service5 = true;
            } else {
               service5 = false;
            }

            boolean package1;
            if (cursor.getInt(package1Index) != 0) {
               package1 = true;
            } else {
               package1 = false;
            }

            boolean package2;
            if (cursor.getInt(package2Index) != 0) {
               package2 = true;
            } else {
               package2 = false;
            }

            boolean package3;
            if (cursor.getInt(package3Index) != 0) {
               package3 = true;
            } else {
               package3 = false;
            }

            boolean package4;
            if (cursor.getInt(package4Index) != 0) {
               package4 = true;
            } else {
               package4 = false;
            }

            boolean package5;
            if (cursor.getInt(package5Index) != 0) {
               package5 = true;
            } else {
               package5 = false;
            }

            boolean package6;
            if (cursor.getInt(package6Index) != 0) {
               package6 = true;
            } else {
               package6 = false;
            }

            double monthlyCharges = cursor.getDouble(monthlyChargesIndex);
            double installationCharges = cursor.getDouble(installationChargesIndex);
            double advanceAmount = cursor.getDouble(advanceAmountIndex);
            double amountPayed = cursor.getDouble(amountPayedIndex);
            double lastPayment = cursor.getDouble(lastPaymentIndex);
            String lastTime;
            if (cursor.isNull(lastTimeIndex)) {
               lastTime = null;
            } else {
               lastTime = cursor.getString(lastTimeIndex);
            }

            double amountPending = cursor.getDouble(amountPendingIndex);
            String remarks;
            if (cursor.isNull(remarksIndex)) {
               remarks = null;
            } else {
               remarks = cursor.getString(remarksIndex);
            }

            // Customer takes its 33 values in the same order as the customer column group of the
            // join methods, ending with amount_pending and remarks. A new column must go into the
            // same position in each of the eight places that construct a Customer.
            Customer customer = new Customer(cid, bid, active, imageName, name, gender, cnic, dob, mobile, phone, whatsapp, email, address, location, service1, service2, service3, service4, service5, package1, package2, package3, package4, package5, package6, monthlyCharges, installationCharges, advanceAmount, amountPayed, lastPayment, lastTime, amountPending, remarks);
            customers.add(customer);
         }
      } finally {
         cursor.close();
         sql.release();
      }

      return customers;
   }

   /**
    * Orders joined rows by bill id in either direction with one SQL text. Both CASE expressions
    * test the same bound flag, so only one of them yields bill.bid and the other yields NULL for
    * every row. With ascending true the flag is 1: the first key sorts bids upward, and the second
    * is NULL throughout, so it changes nothing. With false the roles swap. There are three
    * placeholders: the flag twice, then the limit.
    */
   public LinkedHashMap getCustomersWithBillsSortedByBid(int limit, boolean ascending) {
      SqlQuery sql = SqlQuery.acquire("SELECT * FROM customer JOIN bill ON customer.cid = bill.cid ORDER BY CASE WHEN ? = 1 THEN bill.bid END ASC, CASE WHEN ? = 0 THEN bill.bid END DESC LIMIT ?", 3);
      // true becomes 1 and false becomes 0, the two values the CASE tests compare against.
      long order = (long) (ascending ? 1 : 0);
      sql.bindLong(1, order);
      sql.bindLong(2, order);
      // LIMIT counts joined rows, not customers. Take bills 3 and 7 for customer A and bill 5 for
      // B: ascending with limit 2 gives rows 3 (A) and 5 (B), so the map holds A with [3] and B
      // with [5]. SQLite treats a negative LIMIT as no limit.
      sql.bindLong(3, limit);
      Object source = database;
      SqliteDatabase db = (SqliteDatabase) source;
      db.assertOpen();
      Cursor cursor = db.query(sql, null);

      LinkedHashMap customers;
      try {
         String[] columnNames = cursor.getColumnNames();
         // The same two column groups appear in all five join methods, so a schema change has to
         // be mirrored in each copy along with its index literals.
         String[][] columnGroups = new String[][]{{"cid", "bid", "active", "image_name", "name", "gender", "cnic", "dob", "mobile", "phone", "whatsapp", "email", "address", "location", "service1", "service2", "service3", "service4", "service5", "package1", "package2", "package3", "package4", "package5", "package6", "monthly_charges", "installation_charges", "advance_amount", "amount_payed", "last_payent", "last_time", "amount_pending", "remarks"}, {"cid", "bid", "month", "year", "amount", "due_date", "payed", "p_year", "p_month", "p_day", "p_time"}};
         int[][] indices = ColumnMapper.mapColumns(columnNames, columnGroups);
         // Map order follows first appearance. Without a limit the same data gives rows 3 (A), 5
         // (B), 7 (A), and the map keeps A first with [3, 7] and B second with [5]; bills within
         // one customer stay in query order.
         customers = new LinkedHashMap();

         while(cursor.moveToNext()) {
            // From here to the end of the loop, the mapping matches getCustomersWithBills line for
            // line; the five join methods differ only in SQL text and bindings.
            int cid = cursor.getInt(indices[0][0]);
            int bid = cursor.getInt(indices[0][1]);
            boolean active;
            if (cursor.getInt(indices[0][2]) != 0) {
               active = true;
            } else {
               active = false;
            }

            String imageName;
            if (cursor.isNull(indices[0][3])) {
               imageName = null;
            } else {
               imageName = cursor.getString(indices[0][3]);
            }

            String name;
            if (cursor.isNull(indices[0][4])) {
               name = null;
            } else {
               name = cursor.getString(indices[0][4]);
            }

            String gender;
            if (cursor.isNull(indices[0][5])) {
               gender = null;
            } else {
               gender = cursor.getString(indices[0][5]);
            }

            String cnic;
            if (cursor.isNull(indices[0][6])) {
               cnic = null;
            } else {
               cnic = cursor.getString(indices[0][6]);
            }

            String dob;
            if (cursor.isNull(indices[0][7])) {
               dob = null;
            } else {
               dob = cursor.getString(indices[0][7]);
            }

            String mobile;
            if (cursor.isNull(indices[0][8])) {
               mobile = null;
            } else {
               mobile = cursor.getString(indices[0][8]);
            }

            String phone;
            if (cursor.isNull(indices[0][9])) {
               phone = null;
            } else {
               phone = cursor.getString(indices[0][9]);
            }

            String whatsapp;
            if (cursor.isNull(indices[0][10])) {
               whatsapp = null;
            } else {
               whatsapp = cursor.getString(indices[0][10]);
            }

            String email;
            if (cursor.isNull(indices[0][11])) {
               email = null;
            } else {
               email = cursor.getString(indices[0][11]);
            }

            String address;
            if (cursor.isNull(indices[0][12])) {
               address = null;
            } else {
               address = cursor.getString(indices[0][12]);
            }

            String location;
            if (cursor.isNull(indices[0][13])) {
               location = null;
            } else {
               location = cursor.getString(indices[0][13]);
            }

            boolean service1;
            if (cursor.getInt(indices[0][14]) != 0) {
               service1 = true;
            } else {
               service1 = false;
            }

            boolean service2;
            if (cursor.getInt(indices[0][15]) != 0) {
               service2 = true;
            } else {
               service2 = false;
            }

            boolean service3;
            if (cursor.getInt(indices[0][16]) != 0) {
               service3 = true;
            } else {
               service3 = false;
            }

            boolean service4;
            if (cursor.getInt(indices[0][17]) != 0) {
               service4 = true;
            } else {
               service4 = false;
            }

            boolean service5;
            if (cursor.getInt(indices[0][18]) != 0) {
               service5 = true;
            } else {
               service5 = false;
            }

            boolean package1;
            if (cursor.getInt(indices[0][19]) != 0) {
               package1 = true;
            } else {
               package1 = false;
            }

            boolean package2;
            if (cursor.getInt(indices[0][20]) != 0) {
               package2 = true;
            } else {
               package2 = false;
            }

            boolean package3;
            if (cursor.getInt(indices[0][21]) != 0) {
               package3 = true;
            } else {
               package3 = false;
            }

            boolean package4;
            if (cursor.getInt(indices[0][22]) != 0) {
               package4 = true;
            } else {
               package4 = false;
            }

            boolean package5;
            if (cursor.getInt(indices[0][23]) != 0) {
               package5 = true;
            } else {
               package5 = false;
            }

            boolean package6;
            if (cursor.getInt(indices[0][24]) != 0) {
               package6 = true;
            } else {
               package6 = false;
            }

            double monthlyCharges = cursor.getDouble(indices[0][25]);
            double installationCharges = cursor.getDouble(indices[0][26]);
            double advanceAmount = cursor.getDouble(indices[0][27]);
            double amountPayed = cursor.getDouble(indices[0][28]);
            double lastPayment = cursor.getDouble(indices[0][29]);
            String lastTime;
            if (cursor.isNull(indices[0][30])) {
               lastTime = null;
            } else {
               lastTime = cursor.getString(indices[0][30]);
            }

            double amountPending = cursor.getDouble(indices[0][31]);
            String remarks;
            if (cursor.isNull(indices[0][32])) {
               remarks = null;
            } else {
               remarks = cursor.getString(indices[0][32]);
            }

            Customer customer = new Customer(cid, bid, active, imageName, name, gender, cnic, dob, mobile, phone, whatsapp, email, address, location, service1, service2, service3, service4, service5, package1, package2, package3, package4, package5, package6, monthlyCharges, installationCharges, advanceAmount, amountPayed, lastPayment, lastTime, amountPending, remarks);
            List bills;
            if (customers.containsKey(customer)) {
               bills = (List)customers.get(customer);
            } else {
               bills = new ArrayList();
               customers.put(customer, bills);
            }

            if (cursor.isNull(indices[1][0]) && cursor.isNull(indices[1][1]) && cursor.isNull(indices[1][2]) && cursor.isNull(indices[1][3]) && cursor.isNull(indices[1][4]) && cursor.isNull(indices[1][5]) && cursor.isNull(indices[1][6]) && cursor.isNull(indices[1][7]) && cursor.isNull(indices[1][8]) && cursor.isNull(indices[1][9]) && cursor.isNull(indices[1][10])) {
               continue;
            } else {
               int billCid = cursor.getInt(indices[1][0]);
               int billId = cursor.getInt(indices[1][1]);
               int month = cursor.getInt(indices[1][2]);
               int year = cursor.getInt(indices[1][3]);
               double amount = cursor.getDouble(indices[1][4]);
               String dueDate;
               if (cursor.isNull(indices[1][5])) {
                  dueDate = null;
               } else {
                  dueDate = cursor.getString(indices[1][5]);
               }

               boolean paid;
               if (cursor.getInt(indices[1][6]) != 0) {
                  paid = true;
               } else {
                  paid = false;
               }

               int paidYear = cursor.getInt(indices[1][7]);
               int paidMonth = cursor.getInt(indices[1][8]);
               int paidDay = cursor.getInt(indices[1][9]);
               String paidTime;
               if (cursor.isNull(indices[1][10])) {
                  paidTime = null;
               } else {
                  paidTime = cursor.getString(indices[1][10]);
               }

               Bill bill = new Bill(billId, billCid, month, year, amount, dueDate, paid, paidYear, paidMonth, paidDay, paidTime);
               bills.add(bill);
            }
         }
      } finally {
         cursor.close();
         sql.release();
      }

      return customers;
   }

   public LinkedHashMap getCustomersWithBillsSortedByMonth(int limit, boolean ascending) {
      // Month follows the flag through the first two CASE keys, but both year keys are DESC, so
      // year breaks ties in descending order in either mode. For example, ascending with (month 1,
      // year 5) and (month 1, year 6) yields the year 6 row first. There are five placeholders:
      // the flag four times, then the limit.
      SqlQuery sql = SqlQuery.acquire("SELECT * FROM customer JOIN bill ON customer.cid = bill.cid ORDER BY CASE WHEN ? = 1 THEN bill.month END ASC, CASE WHEN ? = 0 THEN bill.month END DESC, CASE WHEN ? = 1 THEN bill.year END DESC, CASE WHEN ? = 0 THEN bill.year END DESC LIMIT ?", 5);
      // The flag is computed once and bound four times, so every CASE key compares against the
      // same value.
      long order = (long) (ascending ? 1 : 0);
      sql.bindLong(1, order);
      sql.bindLong(2, order);
      sql.bindLong(3, order);
      sql.bindLong(4, order);
      // The limit takes placeholder 5 because LIMIT holds the last ? in the text; the flag binds
      // must stay in positions 1 to 4.
      sql.bindLong(5, limit);
      Object source = database;
      SqliteDatabase db = (SqliteDatabase) source;
      db.assertOpen();
      Cursor cursor = db.query(sql, null);

      LinkedHashMap customers;
      try {
         String[] columnNames = cursor.getColumnNames();
         String[][] columnGroups = new String[][]{{"cid", "bid", "active", "image_name", "name", "gender", "cnic", "dob", "mobile", "phone", "whatsapp", "email", "address", "location", "service1", "service2", "service3", "service4", "service5", "package1", "package2", "package3", "package4", "package5", "package6", "monthly_charges", "installation_charges", "advance_amount", "amount_payed", "last_payent", "last_time", "amount_pending", "remarks"}, {"cid", "bid", "month", "year", "amount", "due_date", "payed", "p_year", "p_month", "p_day", "p_time"}};
         int[][] indices = ColumnMapper.mapColumns(columnNames, columnGroups);
         customers = new LinkedHashMap();

         while(cursor.moveToNext()) {
            int cid = cursor.getInt(indices[0][0]);
            int bid = cursor.getInt(indices[0][1]);
            boolean active;
            if (cursor.getInt(indices[0][2]) != 0) {
               active = true;
            } else {
               active = false;
            }

            String imageName;
            if (cursor.isNull(indices[0][3])) {
               imageName = null;
            } else {
               imageName = cursor.getString(indices[0][3]);
            }

            String name;
            if (cursor.isNull(indices[0][4])) {
               name = null;
            } else {
               name = cursor.getString(indices[0][4]);
            }

            String gender;
            if (cursor.isNull(indices[0][5])) {
               gender = null;
            } else {
               gender = cursor.getString(indices[0][5]);
            }

            String cnic;
            if (cursor.isNull(indices[0][6])) {
               cnic = null;
            } else {
               cnic = cursor.getString(indices[0][6]);
            }

            String dob;
            if (cursor.isNull(indices[0][7])) {
               dob = null;
            } else {
               dob = cursor.getString(indices[0][7]);
            }

            String mobile;
            if (cursor.isNull(indices[0][8])) {
               mobile = null;
            } else {
               mobile = cursor.getString(indices[0][8]);
            }

            String phone;
            if (cursor.isNull(indices[0][9])) {
               phone = null;
            } else {
               phone = cursor.getString(indices[0][9]);
            }

            String whatsapp;
            if (cursor.isNull(indices[0][10])) {
               whatsapp = null;
            } else {
               whatsapp = cursor.getString(indices[0][10]);
            }

            String email;
            if (cursor.isNull(indices[0][11])) {
               email = null;
            } else {
               email = cursor.getString(indices[0][11]);
            }

            String address;
            if (cursor.isNull(indices[0][12])) {
               address = null;
            } else {
               address = cursor.getString(indices[0][12]);
            }

            String location;
            if (cursor.isNull(indices[0][13])) {
               location = null;
            } else {
               location = cursor.getString(indices[0][13]);
            }

            boolean service1;
            if (cursor.getInt(indices[0][14]) != 0) {
               service1 = true;
            } else {
               service1 = false;
            }

            boolean service2;
            if (cursor.getInt(indices[0][15]) != 0) {
               service2 = true;
            } else {
               service2 = false;
            }

            boolean service3;
            if (cursor.getInt(indices[0][16]) != 0) {
               service3 = true;
            } else {
               service3 = false;
            }

            boolean service4;
            if (cursor.getInt(indices[0][17]) != 0) {
               service4 = true;
            } else {
               service4 = false;
            }

            boolean service5;
            if (cursor.getInt(indices[0][18]) != 0) {
               service5 = true;
            } else {
               service5 = false;
            }

            boolean package1;
            if (cursor.getInt(indices[0][19]) != 0) {
               package1 = true;
            } else {
               package1 = false;
            }

            boolean package2;
            if (cursor.getInt(indices[0][20]) != 0) {
               package2 = true;
            } else {
               package2 = false;
            }

            boolean package3;
            if (cursor.getInt(indices[0][21]) != 0) {
               package3 = true;
            } else {
               package3 = false;
            }

            boolean package4;
            if (cursor.getInt(indices[0][22]) != 0) {
               package4 = true;
            } else {
               package4 = false;
            }

            boolean package5;
            if (cursor.getInt(indices[0][23]) != 0) {
               package5 = true;
            } else {
               package5 = false;
            }

            boolean package6;
            if (cursor.getInt(indices[0][24]) != 0) {
               package6 = true;
            } else {
               package6 = false;
            }

            double monthlyCharges = cursor.getDouble(indices[0][25]);
            double installationCharges = cursor.getDouble(indices[0][26]);
            double advanceAmount = cursor.getDouble(indices[0][27]);
            double amountPayed = cursor.getDouble(indices[0][28]);
            double lastPayment = cursor.getDouble(indices[0][29]);
            String lastTime;
            if (cursor.isNull(indices[0][30])) {
               lastTime = null;
            } else {
               lastTime = cursor.getString(indices[0][30]);
            }

            double amountPending = cursor.getDouble(indices[0][31]);
            String remarks;
            if (cursor.isNull(indices[0][32])) {
               remarks = null;
            } else {
               remarks = cursor.getString(indices[0][32]);
            }

            Customer customer = new Customer(cid, bid, active, imageName, name, gender, cnic, dob, mobile, phone, whatsapp, email, address, location, service1, service2, service3, service4, service5, package1, package2, package3, package4, package5, package6, monthlyCharges, installationCharges, advanceAmount, amountPayed, lastPayment, lastTime, amountPending, remarks);
            List bills;
            if (customers.containsKey(customer)) {
               bills = (List)customers.get(customer);
            } else {
               bills = new ArrayList();
               customers.put(customer, bills);
            }

            if (cursor.isNull(indices[1][0]) && cursor.isNull(indices[1][1]) && cursor.isNull(indices[1][2]) && cursor.isNull(indices[1][3]) && cursor.isNull(indices[1][4]) && cursor.isNull(indices[1][5]) && cursor.isNull(indices[1][6]) && cursor.isNull(indices[1][7]) && cursor.isNull(indices[1][8]) && cursor.isNull(indices[1][9]) && cursor.isNull(indices[1][10])) {
               continue;
            } else {
               int billCid = cursor.getInt(indices[1][0]);
               int billId = cursor.getInt(indices[1][1]);
               int month = cursor.getInt(indices[1][2]);
               int year = cursor.getInt(indices[1][3]);
               double amount = cursor.getDouble(indices[1][4]);
               String dueDate;
               if (cursor.isNull(indices[1][5])) {
                  dueDate = null;
               } else {
                  dueDate = cursor.getString(indices[1][5]);
               }

               boolean paid;
               if (cursor.getInt(indices[1][6]) != 0) {
                  paid = true;
               } else {
                  paid = false;
               }

               int paidYear = cursor.getInt(indices[1][7]);
               int paidMonth = cursor.getInt(indices[1][8]);
               int paidDay = cursor.getInt(indices[1][9]);
               String paidTime;
               if (cursor.isNull(indices[1][10])) {
                  paidTime = null;
               } else {
                  paidTime = cursor.getString(indices[1][10]);
               }

               Bill bill = new Bill(billId, billCid, month, year, amount, dueDate, paid, paidYear, paidMonth, paidDay, paidTime);
               bills.add(bill);
            }
         }
      } finally {
         cursor.close();
         sql.release();
      }

      return customers;
   }

   public LinkedHashMap getCustomersWithBillsSortedByName(int limit, boolean ascending) {
      // Name follows the flag, then year and month break ties descending in both modes: ascending
      // lists customers from the lowest name, and within one name the latest year and month come
      // first. Names compare under SQLite's default BINARY collation, so uppercase letters sort
      // before lowercase, and NULL names come first when ascending. There are seven placeholders:
      // the flag six times, then the limit.
      SqlQuery sql = SqlQuery.acquire("SELECT * FROM customer JOIN bill ON customer.cid = bill.cid ORDER BY CASE WHEN ? = 1 THEN customer.name END ASC, CASE WHEN ? = 0 THEN customer.name END DESC, CASE WHEN ? = 1 THEN bill.year END DESC, CASE WHEN ? = 0 THEN bill.year END DESC, CASE WHEN ? = 1 THEN bill.month END DESC, CASE WHEN ? = 0 THEN bill.month END DESC LIMIT ?", 7);
      long order = (long) (ascending ? 1 : 0);
      sql.bindLong(1, order);
      sql.bindLong(2, order);
      sql.bindLong(3, order);
      sql.bindLong(4, order);
      sql.bindLong(5, order);
      sql.bindLong(6, order);
      // The limit takes placeholder 7, the last ? in the text; positions 1 to 6 all carry the same
      // flag.
      sql.bindLong(7, limit);
      Object source = database;
      SqliteDatabase db = (SqliteDatabase) source;
      db.assertOpen();
      Cursor cursor = db.query(sql, null);

      LinkedHashMap customers;
      try {
         String[] columnNames = cursor.getColumnNames();
         String[][] columnGroups = new String[][]{{"cid", "bid", "active", "image_name", "name", "gender", "cnic", "dob", "mobile", "phone", "whatsapp", "email", "address", "location", "service1", "service2", "service3", "service4", "service5", "package1", "package2", "package3", "package4", "package5", "package6", "monthly_charges", "installation_charges", "advance_amount", "amount_payed", "last_payent", "last_time", "amount_pending", "remarks"}, {"cid", "bid", "month", "year", "amount", "due_date", "payed", "p_year", "p_month", "p_day", "p_time"}};
         int[][] indices = ColumnMapper.mapColumns(columnNames, columnGroups);
         // Rows of one customer need not be adjacent for grouping, because the map looks up an
         // existing key before creating a list. Two customers sharing a name still end up in
         // separate entries when Customer equality tells them apart.
         customers = new LinkedHashMap();

         while(cursor.moveToNext()) {
            int cid = cursor.getInt(indices[0][0]);
            int bid = cursor.getInt(indices[0][1]);
            boolean active;
            if (cursor.getInt(indices[0][2]) != 0) {
               active = true;
            } else {
               active = false;
            }

            String imageName;
            if (cursor.isNull(indices[0][3])) {
               imageName = null;
            } else {
               imageName = cursor.getString(indices[0][3]);
            }

            String name;
            if (cursor.isNull(indices[0][4])) {
               name = null;
            } else {
               name = cursor.getString(indices[0][4]);
            }

            String gender;
            if (cursor.isNull(indices[0][5])) {
               gender = null;
            } else {
               gender = cursor.getString(indices[0][5]);
            }

            String cnic;
            if (cursor.isNull(indices[0][6])) {
               cnic = null;
            } else {
               cnic = cursor.getString(indices[0][6]);
            }

            String dob;
            if (cursor.isNull(indices[0][7])) {
               dob = null;
            } else {
               dob = cursor.getString(indices[0][7]);
            }

            String mobile;
            if (cursor.isNull(indices[0][8])) {
               mobile = null;
            } else {
               mobile = cursor.getString(indices[0][8]);
            }

            String phone;
            if (cursor.isNull(indices[0][9])) {
               phone = null;
            } else {
               phone = cursor.getString(indices[0][9]);
            }

            String whatsapp;
            if (cursor.isNull(indices[0][10])) {
               whatsapp = null;
            } else {
               whatsapp = cursor.getString(indices[0][10]);
            }

            String email;
            if (cursor.isNull(indices[0][11])) {
               email = null;
            } else {
               email = cursor.getString(indices[0][11]);
            }

            String address;
            if (cursor.isNull(indices[0][12])) {
               address = null;
            } else {
               address = cursor.getString(indices[0][12]);
            }

            String location;
            if (cursor.isNull(indices[0][13])) {
               location = null;
            } else {
               location = cursor.getString(indices[0][13]);
            }

            boolean service1;
            if (cursor.getInt(indices[0][14]) != 0) {
               service1 = true;
            } else {
               service1 = false;
            }

            boolean service2;
            if (cursor.getInt(indices[0][15]) != 0) {
               service2 = true;
            } else {
               service2 = false;
            }

            boolean service3;
            if (cursor.getInt(indices[0][16]) != 0) {
               service3 = true;
            } else {
               service3 = false;
            }

            boolean service4;
            if (cursor.getInt(indices[0][17]) != 0) {
               service4 = true;
            } else {
               service4 = false;
            }

            boolean service5;
            if (cursor.getInt(indices[0][18]) != 0) {
               service5 = true;
            } else {
               service5 = false;
            }

            boolean package1;
            if (cursor.getInt(indices[0][19]) != 0) {
               package1 = true;
            } else {
               package1 = false;
            }

            boolean package2;
            if (cursor.getInt(indices[0][20]) != 0) {
               package2 = true;
            } else {
               package2 = false;
            }

            boolean package3;
            if (cursor.getInt(indices[0][21]) != 0) {
               package3 = true;
            } else {
               package3 = false;
            }

            boolean package4;
            if (cursor.getInt(indices[0][22]) != 0) {
               package4 = true;
            } else {
               package4 = false;
            }

            boolean package5;
            if (cursor.getInt(indices[0][23]) != 0) {
               package5 = true;
            } else {
               package5 = false;
            }

            boolean package6;
            if (cursor.getInt(indices[0][24]) != 0) {
               package6 = true;
            } else {
               package6 = false;
            }

            double monthlyCharges = cursor.getDouble(indices[0][25]);
            double installationCharges = cursor.getDouble(indices[0][26]);
            double advanceAmount = cursor.getDouble(indices[0][27]);
            double amountPayed = cursor.getDouble(indices[0][28]);
            double lastPayment = cursor.getDouble(indices[0][29]);
            String lastTime;
            if (cursor.isNull(indices[0][30])) {
               lastTime = null;
            } else {
               lastTime = cursor.getString(indices[0][30]);
            }

            double amountPending = cursor.getDouble(indices[0][31]);
            String remarks;
            if (cursor.isNull(indices[0][32])) {
               remarks = null;
            } else {
               remarks = cursor.getString(indices[0][32]);
            }

            Customer customer = new Customer(cid, bid, active, imageName, name, gender, cnic, dob, mobile, phone, whatsapp, email, address, location, service1, service2, service3, service4, service5, package1, package2, package3, package4, package5, package6, monthlyCharges, installationCharges, advanceAmount, amountPayed, lastPayment, lastTime, amountPending, remarks);
            List bills;
            if (customers.containsKey(customer)) {
               bills = (List)customers.get(customer);
            } else {
               bills = new ArrayList();
               customers.put(customer, bills);
            }

            if (cursor.isNull(indices[1][0]) && cursor.isNull(indices[1][1]) && cursor.isNull(indices[1][2]) && cursor.isNull(indices[1][3]) && cursor.isNull(indices[1][4]) && cursor.isNull(indices[1][5]) && cursor.isNull(indices[1][6]) && cursor.isNull(indices[1][7]) && cursor.isNull(indices[1][8]) && cursor.isNull(indices[1][9]) && cursor.isNull(indices[1][10])) {
               continue;
            } else {
               int billCid = cursor.getInt(indices[1][0]);
               int billId = cursor.getInt(indices[1][1]);
               int month = cursor.getInt(indices[1][2]);
               int year = cursor.getInt(indices[1][3]);
               double amount = cursor.getDouble(indices[1][4]);
               String dueDate;
               if (cursor.isNull(indices[1][5])) {
                  dueDate = null;
               } else {
                  dueDate = cursor.getString(indices[1][5]);
               }

               boolean paid;
               if (cursor.getInt(indices[1][6]) != 0) {
                  paid = true;
               } else {
                  paid = false;
               }

               int paidYear = cursor.getInt(indices[1][7]);
               int paidMonth = cursor.getInt(indices[1][8]);
               int paidDay = cursor.getInt(indices[1][9]);
               String paidTime;
               if (cursor.isNull(indices[1][10])) {
                  paidTime = null;
               } else {
                  paidTime = cursor.getString(indices[1][10]);
               }

               Bill bill = new Bill(billId, billCid, month, year, amount, dueDate, paid, paidYear, paidMonth, paidDay, paidTime);
               bills.add(bill);
            }
         }
      } finally {
         cursor.close();
         sql.release();
      }

      return customers;
   }

   /**
    * Uses IS rather than =; with an integer bound, both compare the same way. The result is a list
    * that is empty when no customer has this cid.
    */
   public ArrayList getCustomerById(int cid) {
      SqlQuery sql = SqlQuery.acquire("Select * from customer WHERE [cid] IS ?", 1);
      sql.bindLong(1, cid);
      Object source = database;
      SqliteDatabase db = (SqliteDatabase) source;
      db.assertOpen();
      Cursor cursor = db.query(sql, null);

      ArrayList customers;
      try {
         int cidIndex = CursorColumns.indexOf(cursor, "cid");
         int bidIndex = CursorColumns.indexOf(cursor, "bid");
         int activeIndex = CursorColumns.indexOf(cursor, "active");
         int imageNameIndex = CursorColumns.indexOf(cursor, "image_name");
         int nameIndex = CursorColumns.indexOf(cursor, "name");
         int genderIndex = CursorColumns.indexOf(cursor, "gender");
         int cnicIndex = CursorColumns.indexOf(cursor, "cnic");
         int dobIndex = CursorColumns.indexOf(cursor, "dob");
         int mobileIndex = CursorColumns.indexOf(cursor, "mobile");
         int phoneIndex = CursorColumns.indexOf(cursor, "phone");
         int whatsappIndex = CursorColumns.indexOf(cursor, "whatsapp");
         int emailIndex = CursorColumns.indexOf(cursor, "email");
         int addressIndex = CursorColumns.indexOf(cursor, "address");
         int locationIndex = CursorColumns.indexOf(cursor, "location");
         int service1Index = CursorColumns.indexOf(cursor, "service1");
         int service2Index = CursorColumns.indexOf(cursor, "service2");
         int service3Index = CursorColumns.indexOf(cursor, "service3");
         int service4Index = CursorColumns.indexOf(cursor, "service4");
         int service5Index = CursorColumns.indexOf(cursor, "service5");
         int package1Index = CursorColumns.indexOf(cursor, "package1");
         int package2Index = CursorColumns.indexOf(cursor, "package2");
         int package3Index = CursorColumns.indexOf(cursor, "package3");
         int package4Index = CursorColumns.indexOf(cursor, "package4");
         int package5Index = CursorColumns.indexOf(cursor, "package5");
         int package6Index = CursorColumns.indexOf(cursor, "package6");
         int monthlyChargesIndex = CursorColumns.indexOf(cursor, "monthly_charges");
         int installationChargesIndex = CursorColumns.indexOf(cursor, "installation_charges");
         int advanceAmountIndex = CursorColumns.indexOf(cursor, "advance_amount");
         int amountPayedIndex = CursorColumns.indexOf(cursor, "amount_payed");
         int lastPaymentIndex = CursorColumns.indexOf(cursor, "last_payent");
         int lastTimeIndex = CursorColumns.indexOf(cursor, "last_time");
         int amountPendingIndex = CursorColumns.indexOf(cursor, "amount_pending");
         int remarksIndex = CursorColumns.indexOf(cursor, "remarks");
         // Presized from getCount, which here counts only the rows with this cid.
         customers = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            // customerId is read back from the row rather than taken from the parameter.
            int customerId = cursor.getInt(cidIndex);
            int bid = cursor.getInt(bidIndex);
            boolean active;
            if (cursor.getInt(activeIndex) != 0) {
               active = true;
            } else {
               active = false;
            }

            String imageName;
            if (cursor.isNull(imageNameIndex)) {
               imageName = null;
            } else {
               imageName = cursor.getString(imageNameIndex);
            }

            String name;
            if (cursor.isNull(nameIndex)) {
               name = null;
            } else {
               name = cursor.getString(nameIndex);
            }

            String gender;
            if (cursor.isNull(genderIndex)) {
               gender = null;
            } else {
               gender = cursor.getString(genderIndex);
            }

            String cnic;
            if (cursor.isNull(cnicIndex)) {
               cnic = null;
            } else {
               cnic = cursor.getString(cnicIndex);
            }

            String dob;
            if (cursor.isNull(dobIndex)) {
               dob = null;
            } else {
               dob = cursor.getString(dobIndex);
            }

            String mobile;
            if (cursor.isNull(mobileIndex)) {
               mobile = null;
            } else {
               mobile = cursor.getString(mobileIndex);
            }

            String phone;
            if (cursor.isNull(phoneIndex)) {
               phone = null;
            } else {
               phone = cursor.getString(phoneIndex);
            }

            String whatsapp;
            if (cursor.isNull(whatsappIndex)) {
               whatsapp = null;
            } else {
               whatsapp = cursor.getString(whatsappIndex);
            }

            String email;
            if (cursor.isNull(emailIndex)) {
               email = null;
            } else {
               email = cursor.getString(emailIndex);
            }

            String address;
            if (cursor.isNull(addressIndex)) {
               address = null;
            } else {
               address = cursor.getString(addressIndex);
            }

            String location;
            if (cursor.isNull(locationIndex)) {
               location = null;
            } else {
               location = cursor.getString(locationIndex);
            }

            boolean service1;
            if (cursor.getInt(service1Index) != 0) {
               service1 = true;
            } else {
               service1 = false;
            }

            boolean service2;
            if (cursor.getInt(service2Index) != 0) {
               service2 = true;
            } else {
               service2 = false;
            }

            boolean service3;
            if (cursor.getInt(service3Index) != 0) {
               service3 = true;
            } else {
               service3 = false;
            }

            boolean service4;
            if (cursor.getInt(service4Index) != 0) {
               service4 = true;
            } else {
               service4 = false;
            }

            boolean service5;
            if (cursor.getInt(service5Index) != 0) {
               service5 = true;
            } else {
               service5 = false;
            }

            boolean package1;
            if (cursor.getInt(package1Index) != 0) {
               package1 = true;
            } else {
               package1 = false;
            }

            boolean package2;
            if (cursor.getInt(package2Index) != 0) {
               package2 = true;
            } else {
               package2 = false;
            }

            boolean package3;
            if (cursor.getInt(package3Index) != 0) {
               package3 = true;
            } else {
               package3 = false;
            }

            boolean package4;
            if (cursor.getInt(package4Index) != 0) {
               package4 = true;
            } else {
               package4 = false;
            }

            boolean package5;
            if (cursor.getInt(package5Index) != 0) {
               package5 = true;
            } else {
               package5 = false;
            }

            boolean package6;
            if (cursor.getInt(package6Index) != 0) {
               package6 = true;
            } else {
               package6 = false;
            }

            double monthlyCharges = cursor.getDouble(monthlyChargesIndex);
            double installationCharges = cursor.getDouble(installationChargesIndex);
            double advanceAmount = cursor.getDouble(advanceAmountIndex);
            double amountPayed = cursor.getDouble(amountPayedIndex);
            double lastPayment = cursor.getDouble(lastPaymentIndex);
            String lastTime;
            if (cursor.isNull(lastTimeIndex)) {
               lastTime = null;
            } else {
               lastTime = cursor.getString(lastTimeIndex);
            }

            double amountPending = cursor.getDouble(amountPendingIndex);
            String remarks;
            if (cursor.isNull(remarksIndex)) {
               remarks = null;
            } else {
               remarks = cursor.getString(remarksIndex);
            }

            Customer customer = new Customer(customerId, bid, active, imageName, name, gender, cnic, dob, mobile, phone, whatsapp, email, address, location, service1, service2, service3, service4, service5, package1, package2, package3, package4, package5, package6, monthlyCharges, installationCharges, advanceAmount, amountPayed, lastPayment, lastTime, amountPending, remarks);
            customers.add(customer);
         }
      } finally {
         cursor.close();
         sql.release();
      }

      return customers;
   }

   /**
    * Binds the same query text to all four placeholders, so one pattern is tried against name,
    * mobile, phone and whatsapp, and a row matching any of them is returned once. The text is used
    * as given, so wildcards must come from the caller: "%55%" matches a value containing 55, while
    * "55" matches only an exact value. SQLite's LIKE ignores case for ASCII letters. A null query
    * binds NULL, LIKE NULL is never true, and no rows come back.
    */
   public ArrayList searchCustomers(String query) {
      SqlQuery sql = SqlQuery.acquire("Select * from customer WHERE name LIKE ? OR mobile LIKE ? OR phone LIKE ? OR whatsapp LIKE ?", 4);
      // Each placeholder is bound separately, so every position gets either NULL or the text
      // before the query runs.
      if (query == null) {
         sql.bindNull(1);
      } else {
         sql.bindText(query, 1);
      }

      if (query == null) {
         sql.bindNull(2);
      } else {
         sql.bindText(query, 2);
      }

      if (query == null) {
         sql.bindNull(3);
      } else {
         sql.bindText(query, 3);
      }

      if (query == null) {
         sql.bindNull(4);
      } else {
         sql.bindText(query, 4);
      }

      Object source = database;
      SqliteDatabase db = (SqliteDatabase) source;
      db.assertOpen();
      Cursor cursor = db.query(sql, null);

      ArrayList customers;
      try {
         int cidIndex = CursorColumns.indexOf(cursor, "cid");
         int bidIndex = CursorColumns.indexOf(cursor, "bid");
         int activeIndex = CursorColumns.indexOf(cursor, "active");
         int imageNameIndex = CursorColumns.indexOf(cursor, "image_name");
         int nameIndex = CursorColumns.indexOf(cursor, "name");
         int genderIndex = CursorColumns.indexOf(cursor, "gender");
         int cnicIndex = CursorColumns.indexOf(cursor, "cnic");
         int dobIndex = CursorColumns.indexOf(cursor, "dob");
         int mobileIndex = CursorColumns.indexOf(cursor, "mobile");
         int phoneIndex = CursorColumns.indexOf(cursor, "phone");
         int whatsappIndex = CursorColumns.indexOf(cursor, "whatsapp");
         int emailIndex = CursorColumns.indexOf(cursor, "email");
         int addressIndex = CursorColumns.indexOf(cursor, "address");
         int locationIndex = CursorColumns.indexOf(cursor, "location");
         int service1Index = CursorColumns.indexOf(cursor, "service1");
         int service2Index = CursorColumns.indexOf(cursor, "service2");
         int service3Index = CursorColumns.indexOf(cursor, "service3");
         int service4Index = CursorColumns.indexOf(cursor, "service4");
         int service5Index = CursorColumns.indexOf(cursor, "service5");
         int package1Index = CursorColumns.indexOf(cursor, "package1");
         int package2Index = CursorColumns.indexOf(cursor, "package2");
         int package3Index = CursorColumns.indexOf(cursor, "package3");
         int package4Index = CursorColumns.indexOf(cursor, "package4");
         int package5Index = CursorColumns.indexOf(cursor, "package5");
         int package6Index = CursorColumns.indexOf(cursor, "package6");
         int monthlyChargesIndex = CursorColumns.indexOf(cursor, "monthly_charges");
         int installationChargesIndex = CursorColumns.indexOf(cursor, "installation_charges");
         int advanceAmountIndex = CursorColumns.indexOf(cursor, "advance_amount");
         int amountPayedIndex = CursorColumns.indexOf(cursor, "amount_payed");
         int lastPaymentIndex = CursorColumns.indexOf(cursor, "last_payent");
         int lastTimeIndex = CursorColumns.indexOf(cursor, "last_time");
         int amountPendingIndex = CursorColumns.indexOf(cursor, "amount_pending");
         int remarksIndex = CursorColumns.indexOf(cursor, "remarks");
         customers = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            int cid = cursor.getInt(cidIndex);
            int bid = cursor.getInt(bidIndex);
            boolean active;
            if (cursor.getInt(activeIndex) != 0) {
               active = true;
            } else {
               active = false;
            }

            String imageName;
            if (cursor.isNull(imageNameIndex)) {
               imageName = null;
            } else {
               imageName = cursor.getString(imageNameIndex);
            }

            String name;
            if (cursor.isNull(nameIndex)) {
               name = null;
            } else {
               name = cursor.getString(nameIndex);
            }

            String gender;
            if (cursor.isNull(genderIndex)) {
               gender = null;
            } else {
               gender = cursor.getString(genderIndex);
            }

            String cnic;
            if (cursor.isNull(cnicIndex)) {
               cnic = null;
            } else {
               cnic = cursor.getString(cnicIndex);
            }

            String dob;
            if (cursor.isNull(dobIndex)) {
               dob = null;
            } else {
               dob = cursor.getString(dobIndex);
            }

            String mobile;
            if (cursor.isNull(mobileIndex)) {
               mobile = null;
            } else {
               mobile = cursor.getString(mobileIndex);
            }

            String phone;
            if (cursor.isNull(phoneIndex)) {
               phone = null;
            } else {
               phone = cursor.getString(phoneIndex);
            }

            String whatsapp;
            if (cursor.isNull(whatsappIndex)) {
               whatsapp = null;
            } else {
               whatsapp = cursor.getString(whatsappIndex);
            }

            String email;
            if (cursor.isNull(emailIndex)) {
               email = null;
            } else {
               email = cursor.getString(emailIndex);
            }

            String address;
            if (cursor.isNull(addressIndex)) {
               address = null;
            } else {
               address = cursor.getString(addressIndex);
            }

            String location;
            if (cursor.isNull(locationIndex)) {
               location = null;
            } else {
               location = cursor.getString(locationIndex);
            }

            boolean service1;
            if (cursor.getInt(service1Index) != 0) {
               service1 = true;
            } else {
               service1 = false;
            }

            boolean service2;
            if (cursor.getInt(service2Index) != 0) {
               service2 = true;
            } else {
               service2 = false;
            }

            boolean service3;
            if (cursor.getInt(service3Index) != 0) {
               service3 = true;
            } else {
               service3 = false;
            }

            boolean service4;
            if (cursor.getInt(service4Index) != 0) {
               service4 = true;
            } else {
               service4 = false;
            }

            boolean service5;
            if (cursor.getInt(service5Index) != 0) {
               service5 = true;
            } else {
               service5 = false;
            }

            boolean package1;
            if (cursor.getInt(package1Index) != 0) {
               package1 = true;
            } else {
               package1 = false;
            }

            boolean package2;
            if (cursor.getInt(package2Index) != 0) {
               package2 = true;
            } else {
               package2 = false;
            }

            boolean package3;
            if (cursor.getInt(package3Index) != 0) {
               package3 = true;
            } else {
               package3 = false;
            }

            boolean package4;
            if (cursor.getInt(package4Index) != 0) {
               package4 = true;
            } else {
               package4 = false;
            }

            boolean package5;
            if (cursor.getInt(package5Index) != 0) {
               package5 = true;
            } else {
               package5 = false;
            }

            boolean package6;
            if (cursor.getInt(package6Index) != 0) {
               package6 = true;
            } else {
               package6 = false;
            }

            double monthlyCharges = cursor.getDouble(monthlyChargesIndex);
            double installationCharges = cursor.getDouble(installationChargesIndex);
            double advanceAmount = cursor.getDouble(advanceAmountIndex);
            double amountPayed = cursor.getDouble(amountPayedIndex);
            double lastPayment = cursor.getDouble(lastPaymentIndex);
            String lastTime;
            if (cursor.isNull(lastTimeIndex)) {
               lastTime = null;
            } else {
               lastTime = cursor.getString(lastTimeIndex);
            }

            double amountPending = cursor.getDouble(amountPendingIndex);
            String remarks;
            if (cursor.isNull(remarksIndex)) {
               remarks = null;
            } else {
               remarks = cursor.getString(remarksIndex);
            }

            Customer customer = new Customer(cid, bid, active, imageName, name, gender, cnic, dob, mobile, phone, whatsapp, email, address, location, service1, service2, service3, service4, service5, package1, package2, package3, package4, package5, package6, monthlyCharges, installationCharges, advanceAmount, amountPayed, lastPayment, lastTime, amountPending, remarks);
            customers.add(customer);
         }
      } finally {
         cursor.close();
         sql.release();
      }

      return customers;
   }

   public LinkedHashMap getCustomersWithBillsSortedByYear(int limit, boolean ascending) {
      // Year and month both follow the flag. Ascending with rows (year 5, month 3), (year 5, month
      // 1), (year 4, month 9) gives (4, 9), (5, 1), (5, 3), and descending gives the reverse.
      // There are five placeholders: the flag four times, then the limit.
      SqlQuery sql = SqlQuery.acquire("SELECT * FROM customer JOIN bill ON customer.cid = bill.cid ORDER BY CASE WHEN ? = 1 THEN bill.year END ASC, CASE WHEN ? = 0 THEN bill.year END DESC, CASE WHEN ? = 1 THEN bill.month END ASC, CASE WHEN ? = 0 THEN bill.month END DESC LIMIT ?", 5);
      long order = (long) (ascending ? 1 : 0);
      sql.bindLong(1, order);
      sql.bindLong(2, order);
      sql.bindLong(3, order);
      sql.bindLong(4, order);
      sql.bindLong(5, limit);
      Object source = database;
      SqliteDatabase db = (SqliteDatabase) source;
      db.assertOpen();
      Cursor cursor = db.query(sql, null);

      LinkedHashMap customers;
      try {
         String[] columnNames = cursor.getColumnNames();
         String[][] columnGroups = new String[][]{{"cid", "bid", "active", "image_name", "name", "gender", "cnic", "dob", "mobile", "phone", "whatsapp", "email", "address", "location", "service1", "service2", "service3", "service4", "service5", "package1", "package2", "package3", "package4", "package5", "package6", "monthly_charges", "installation_charges", "advance_amount", "amount_payed", "last_payent", "last_time", "amount_pending", "remarks"}, {"cid", "bid", "month", "year", "amount", "due_date", "payed", "p_year", "p_month", "p_day", "p_time"}};
         int[][] indices = ColumnMapper.mapColumns(columnNames, columnGroups);
         customers = new LinkedHashMap();

         while(cursor.moveToNext()) {
            int cid = cursor.getInt(indices[0][0]);
            int bid = cursor.getInt(indices[0][1]);
            boolean active;
            if (cursor.getInt(indices[0][2]) != 0) {
               active = true;
            } else {
               active = false;
            }

            String imageName;
            if (cursor.isNull(indices[0][3])) {
               imageName = null;
            } else {
               imageName = cursor.getString(indices[0][3]);
            }

            String name;
            if (cursor.isNull(indices[0][4])) {
               name = null;
            } else {
               name = cursor.getString(indices[0][4]);
            }

            String gender;
            if (cursor.isNull(indices[0][5])) {
               gender = null;
            } else {
               gender = cursor.getString(indices[0][5]);
            }

            String cnic;
            if (cursor.isNull(indices[0][6])) {
               cnic = null;
            } else {
               cnic = cursor.getString(indices[0][6]);
            }

            String dob;
            if (cursor.isNull(indices[0][7])) {
               dob = null;
            } else {
               dob = cursor.getString(indices[0][7]);
            }

            String mobile;
            if (cursor.isNull(indices[0][8])) {
               mobile = null;
            } else {
               mobile = cursor.getString(indices[0][8]);
            }

            String phone;
            if (cursor.isNull(indices[0][9])) {
               phone = null;
            } else {
               phone = cursor.getString(indices[0][9]);
            }

            String whatsapp;
            if (cursor.isNull(indices[0][10])) {
               whatsapp = null;
            } else {
               whatsapp = cursor.getString(indices[0][10]);
            }

            String email;
            if (cursor.isNull(indices[0][11])) {
               email = null;
            } else {
               email = cursor.getString(indices[0][11]);
            }

            String address;
            if (cursor.isNull(indices[0][12])) {
               address = null;
            } else {
               address = cursor.getString(indices[0][12]);
            }

            String location;
            if (cursor.isNull(indices[0][13])) {
               location = null;
            } else {
               location = cursor.getString(indices[0][13]);
            }

            boolean service1;
            if (cursor.getInt(indices[0][14]) != 0) {
               service1 = true;
            } else {
               service1 = false;
            }

            boolean service2;
            if (cursor.getInt(indices[0][15]) != 0) {
               service2 = true;
            } else {
               service2 = false;
            }

            boolean service3;
            if (cursor.getInt(indices[0][16]) != 0) {
               service3 = true;
            } else {
               service3 = false;
            }

            boolean service4;
            if (cursor.getInt(indices[0][17]) != 0) {
               service4 = true;
            } else {
               service4 = false;
            }

            boolean service5;
            if (cursor.getInt(indices[0][18]) != 0) {
               service5 = true;
            } else {
               service5 = false;
            }

            boolean package1;
            if (cursor.getInt(indices[0][19]) != 0) {
               package1 = true;
            } else {
               package1 = false;
            }

            boolean package2;
            if (cursor.getInt(indices[0][20]) != 0) {
               package2 = true;
            } else {
               package2 = false;
            }

            boolean package3;
            if (cursor.getInt(indices[0][21]) != 0) {
               package3 = true;
            } else {
               package3 = false;
            }

            boolean package4;
            if (cursor.getInt(indices[0][22]) != 0) {
               package4 = true;
            } else {
               package4 = false;
            }

            boolean package5;
            if (cursor.getInt(indices[0][23]) != 0) {
               package5 = true;
            } else {
               package5 = false;
            }

            boolean package6;
            if (cursor.getInt(indices[0][24]) != 0) {
               package6 = true;
            } else {
               package6 = false;
            }

            double monthlyCharges = cursor.getDouble(indices[0][25]);
            double installationCharges = cursor.getDouble(indices[0][26]);
            double advanceAmount = cursor.getDouble(indices[0][27]);
            double amountPayed = cursor.getDouble(indices[0][28]);
            double lastPayment = cursor.getDouble(indices[0][29]);
            String lastTime;
            if (cursor.isNull(indices[0][30])) {
               lastTime = null;
            } else {
               lastTime = cursor.getString(indices[0][30]);
            }

            double amountPending = cursor.getDouble(indices[0][31]);
            String remarks;
            if (cursor.isNull(indices[0][32])) {
               remarks = null;
            } else {
               remarks = cursor.getString(indices[0][32]);
            }

            Customer customer = new Customer(cid, bid, active, imageName, name, gender, cnic, dob, mobile, phone, whatsapp, email, address, location, service1, service2, service3, service4, service5, package1, package2, package3, package4, package5, package6, monthlyCharges, installationCharges, advanceAmount, amountPayed, lastPayment, lastTime, amountPending, remarks);
            List bills;
            if (customers.containsKey(customer)) {
               bills = (List)customers.get(customer);
            } else {
               bills = new ArrayList();
               customers.put(customer, bills);
            }

            if (cursor.isNull(indices[1][0]) && cursor.isNull(indices[1][1]) && cursor.isNull(indices[1][2]) && cursor.isNull(indices[1][3]) && cursor.isNull(indices[1][4]) && cursor.isNull(indices[1][5]) && cursor.isNull(indices[1][6]) && cursor.isNull(indices[1][7]) && cursor.isNull(indices[1][8]) && cursor.isNull(indices[1][9]) && cursor.isNull(indices[1][10])) {
               continue;
            } else {
               int billCid = cursor.getInt(indices[1][0]);
               int billId = cursor.getInt(indices[1][1]);
               int month = cursor.getInt(indices[1][2]);
               int year = cursor.getInt(indices[1][3]);
               double amount = cursor.getDouble(indices[1][4]);
               String dueDate;
               if (cursor.isNull(indices[1][5])) {
                  dueDate = null;
               } else {
                  dueDate = cursor.getString(indices[1][5]);
               }

               boolean paid;
               if (cursor.getInt(indices[1][6]) != 0) {
                  paid = true;
               } else {
                  paid = false;
               }

               int paidYear = cursor.getInt(indices[1][7]);
               int paidMonth = cursor.getInt(indices[1][8]);
               int paidDay = cursor.getInt(indices[1][9]);
               String paidTime;
               if (cursor.isNull(indices[1][10])) {
                  paidTime = null;
               } else {
                  paidTime = cursor.getString(indices[1][10]);
               }

               Bill bill = new Bill(billId, billCid, month, year, amount, dueDate, paid, paidYear, paidMonth, paidDay, paidTime);
               bills.add(bill);
            }
         }
      } finally {
         cursor.close();
         sql.release();
      }

      return customers;
   }

   /**
    * Uses the same transaction shape as insertBill, with the three-argument EntityInsertAdapter
    * held in customerInserter.
    */
   public void insertCustomer(final Customer customer) {
      SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      db.beginTransaction();
      try {
           ((EntityInsertAdapter) customerInserter).insert(customer);
           db.setTransactionSuccessful();
      } finally {
           db.endTransaction();
      }
   }

   /**
    * Runs the customer EntityWriteAdapter inside a transaction. An exception from the adapter
    * leaves the transaction unmarked and propagates after endTransaction.
    */
   public void updateCustomer(final Customer customer) {
     SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      db.beginTransaction();
      try {
           ((EntityWriteAdapter) customerUpdater).execute(customer);
           db.setTransactionSuccessful();
      } finally {
           db.endTransaction();
      }
   }

   /**
    * Returns expenses whose description or type matches textQuery and whose date matches
    * dateQuery; the parentheses make the date condition apply to both OR branches. Patterns are
    * used as given, so a dateQuery of "%" accepts any non-null date. Rows come newest first by
    * date text, then time text, which matches chronological order only when the stored text sorts
    * that way. No row cap applies.
    */
   public ArrayList searchExpenses(String textQuery, String dateQuery) {
      SqlQuery sql = SqlQuery.acquire("Select * from expense WHERE (description LIKE ? OR type LIKE ?) AND (date LIKE ?) ORDER BY date DESC, time DESC ", 3);
      if (textQuery == null) {
         sql.bindNull(1);
      } else {
         sql.bindText(textQuery, 1);
      }

      // textQuery is bound twice, to the description and type placeholders, while dateQuery goes
      // to the third.
      if (textQuery == null) {
         sql.bindNull(2);
      } else {
         sql.bindText(textQuery, 2);
      }

      // A null dateQuery binds NULL, so the method returns nothing even when textQuery would
      // match.
      if (dateQuery == null) {
         sql.bindNull(3);
      } else {
         sql.bindText(dateQuery, 3);
      }

      SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      Cursor cursor = db.query(sql, null);

      ArrayList<Expense> result;
      try {
         int aindex = CursorColumns.indexOf(cursor, "xid");
         int bindex = CursorColumns.indexOf(cursor, "type");
         int cindex = CursorColumns.indexOf(cursor, "icon");
         int dindex = CursorColumns.indexOf(cursor, "date");
         int eindex = CursorColumns.indexOf(cursor, "day");
         int findex = CursorColumns.indexOf(cursor, "time");
         int gindex = CursorColumns.indexOf(cursor, "description");
         int hindex = CursorColumns.indexOf(cursor, "exp");
         int iindex = CursorColumns.indexOf(cursor, "inc");
         int jindex = CursorColumns.indexOf(cursor, "ballance");
         int kindex = CursorColumns.indexOf(cursor, "receipt_name");
         // Presized from getCount, so adding rows never grows the list.
         ArrayList<Expense> expenses = new ArrayList<Expense>(cursor.getCount());

         // The loop exits with break after storing the list in result, and the method returns
         // result after the finally block has closed the cursor.
         while (true) {
            if (!cursor.moveToNext()) {
               result = expenses;
               break;
            }

            int xid = cursor.getInt(aindex);
            String type;
            if (cursor.isNull(bindex)) {
               type = null;
            } else {
               type = cursor.getString(bindex);
            }

            String icon;
            if (cursor.isNull(cindex)) {
               icon = null;
            } else {
               icon = cursor.getString(cindex);
            }

            String date;
            if (cursor.isNull(dindex)) {
               date = null;
            } else {
               date = cursor.getString(dindex);
            }

            String day;
            if (cursor.isNull(eindex)) {
               day = null;
            } else {
               day = cursor.getString(eindex);
            }

            String time;
            if (cursor.isNull(findex)) {
               time = null;
            } else {
               time = cursor.getString(findex);
            }

            String description;
            if (cursor.isNull(gindex)) {
               description = null;
            } else {
               description = cursor.getString(gindex);
            }

            // exp, inc and ballance are read as doubles and passed to Expense in that order, after
            // description and before receipt_name.
            double expense = cursor.getDouble(hindex);
            double income = cursor.getDouble(iindex);
            double balance = cursor.getDouble(jindex);
            String receiptName;
            if (cursor.isNull(kindex)) {
               receiptName = null;
            } else {
               receiptName = cursor.getString(kindex);
            }

            // Expense takes xid, type, icon, date, day, time, description, the three amounts and
            // receipt_name, and both expense queries build it in this order.
            expenses.add(new Expense(xid, type, icon, date, day, time, description, expense, income, balance, receiptName));
         }
      } finally {
         cursor.close();
         sql.release();
      }

      return result;
   }

   /**
    * Uses the same mapping as searchExpenses, filtered only by the date pattern: "%" returns every
    * expense with a non-null date, and a null pattern returns none.
    */
   public ArrayList getExpensesByDate(String dateQuery) {
      SqlQuery sql = SqlQuery.acquire("Select * from expense WHERE date LIKE ? ORDER BY date DESC, time DESC", 1);
      if (dateQuery == null) {
         sql.bindNull(1);
      } else {
         sql.bindText(dateQuery, 1);
      }

      Object source = database;
      SqliteDatabase db = (SqliteDatabase) source;
      db.assertOpen();
      Cursor cursor = db.query(sql, null);
      ArrayList<Expense> expenses;
      try {
         int xidIndex = CursorColumns.indexOf(cursor, "xid");
         int typeIndex = CursorColumns.indexOf(cursor, "type");
         int iconIndex = CursorColumns.indexOf(cursor, "icon");
         int dateIndex = CursorColumns.indexOf(cursor, "date");
         int dayIndex = CursorColumns.indexOf(cursor, "day");
         int timeIndex = CursorColumns.indexOf(cursor, "time");
         int descriptionIndex = CursorColumns.indexOf(cursor, "description");
         int expenseIndex = CursorColumns.indexOf(cursor, "exp");
         int incomeIndex = CursorColumns.indexOf(cursor, "inc");
         int balanceIndex = CursorColumns.indexOf(cursor, "ballance");
         int receiptNameIndex = CursorColumns.indexOf(cursor, "receipt_name");
         expenses = new ArrayList<Expense>(cursor.getCount());

         // Returning inside the loop still runs the finally block, so the cursor is closed and the
         // query released.
         while(true) {
            if (!cursor.moveToNext()) {
               return expenses;
            }

            int xid = cursor.getInt(xidIndex);
            String type;
            if (cursor.isNull(typeIndex)) {
               type = null;
            } else {
               type = cursor.getString(typeIndex);
            }

            String icon;
            if (cursor.isNull(iconIndex)) {
               icon = null;
            } else {
               icon = cursor.getString(iconIndex);
            }

            String date;
            if (cursor.isNull(dateIndex)) {
               date = null;
            } else {
               date = cursor.getString(dateIndex);
            }

            String day;
            if (cursor.isNull(dayIndex)) {
               day = null;
            } else {
               day = cursor.getString(dayIndex);
            }

            String time;
            if (cursor.isNull(timeIndex)) {
               time = null;
            } else {
               time = cursor.getString(timeIndex);
            }

            String description;
            if (cursor.isNull(descriptionIndex)) {
               description = null;
            } else {
               description = cursor.getString(descriptionIndex);
            }

            double expense = cursor.getDouble(expenseIndex);
            double income = cursor.getDouble(incomeIndex);
            double balance = cursor.getDouble(balanceIndex);
            String receiptName;
            if (cursor.isNull(receiptNameIndex)) {
               receiptName = null;
            } else {
               receiptName = cursor.getString(receiptNameIndex);
            }

            expenses.add(new Expense(xid, type, icon, date, day, time, description, expense, income, balance, receiptName));
         }
      } finally {
         cursor.close();
         sql.release();
      }
   }

   /**
    * GROUP BY returns one row per distinct type, and all NULL types fall into one group. SQLite
    * sorts NULL before other values in ASC order, so a null entry, if present, comes first. Only
    * one column is selected, so position 0 is read directly without a name lookup.
    */
   public ArrayList getExpenseTypes() {
      SqlQuery sql = SqlQuery.acquire("Select type from expense GROUP BY type ORDER BY type ASC", 0);
      SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      Cursor cursor = db.query(sql, null);

      ArrayList<String> result;
      try {
         // The count of groups, not of expenses, sizes this list, since each row is one distinct
         // type.
         ArrayList<String> types = new ArrayList<String>(cursor.getCount());

         while(true) {
            if (!cursor.moveToNext()) {
               result = types;
               break;
            }

            String type;
            if (cursor.isNull(0)) {
               type = null;
            } else {
               type = cursor.getString(0);
            }

            // A NULL type is kept as a null element rather than skipped, so callers that display
            // the list must handle null.
            types.add(type);
         }
      } finally {
         cursor.close();
         sql.release();
      }

      return result;
   }

   /**
    * Reads every employee row with no filter, ORDER BY or cap. The mapping covers the employee
    * table's 19 columns, with sid in the second position and monthly_salary, last_payent,
    * last_time, ballance and remarks after location.
    */
   public ArrayList getAllEmployees() {
      SqlQuery sql = SqlQuery.acquire("Select * from employee", 0);
      SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      Cursor cursor = db.query(sql, null);

      ArrayList employees;
      try {
         int eidIndex = CursorColumns.indexOf(cursor, "eid");
         int sidIndex = CursorColumns.indexOf(cursor, "sid");
         int activeIndex = CursorColumns.indexOf(cursor, "active");
         int imageNameIndex = CursorColumns.indexOf(cursor, "image_name");
         int nameIndex = CursorColumns.indexOf(cursor, "name");
         int genderIndex = CursorColumns.indexOf(cursor, "gender");
         int cnicIndex = CursorColumns.indexOf(cursor, "cnic");
         int dobIndex = CursorColumns.indexOf(cursor, "dob");
         int mobileIndex = CursorColumns.indexOf(cursor, "mobile");
         int phoneIndex = CursorColumns.indexOf(cursor, "phone");
         int whatsappIndex = CursorColumns.indexOf(cursor, "whatsapp");
         int emailIndex = CursorColumns.indexOf(cursor, "email");
         int addressIndex = CursorColumns.indexOf(cursor, "address");
         int locationIndex = CursorColumns.indexOf(cursor, "location");
         int monthlySalaryIndex = CursorColumns.indexOf(cursor, "monthly_salary");
         int lastPaymentIndex = CursorColumns.indexOf(cursor, "last_payent");
         int lastTimeIndex = CursorColumns.indexOf(cursor, "last_time");
         int balanceIndex = CursorColumns.indexOf(cursor, "ballance");
         int remarksIndex = CursorColumns.indexOf(cursor, "remarks");
         // Presized from getCount; one EmployeeRecord is appended per row.
         employees = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            int eid = cursor.getInt(eidIndex);
            int sid = cursor.getInt(sidIndex);
            boolean active;
            if (cursor.getInt(activeIndex) != 0) {
               active = true;
            } else {
               active = false;
            }

            String imageName;
            if (cursor.isNull(imageNameIndex)) {
               imageName = null;
            } else {
               imageName = cursor.getString(imageNameIndex);
            }

            String name;
            if (cursor.isNull(nameIndex)) {
               name = null;
            } else {
               name = cursor.getString(nameIndex);
            }

            String gender;
            if (cursor.isNull(genderIndex)) {
               gender = null;
            } else {
               gender = cursor.getString(genderIndex);
            }

            String cnic;
            if (cursor.isNull(cnicIndex)) {
               cnic = null;
            } else {
               cnic = cursor.getString(cnicIndex);
            }

            String dob;
            if (cursor.isNull(dobIndex)) {
               dob = null;
            } else {
               dob = cursor.getString(dobIndex);
            }

            String mobile;
            if (cursor.isNull(mobileIndex)) {
               mobile = null;
            } else {
               mobile = cursor.getString(mobileIndex);
            }

            String phone;
            if (cursor.isNull(phoneIndex)) {
               phone = null;
            } else {
               phone = cursor.getString(phoneIndex);
            }

            String whatsapp;
            if (cursor.isNull(whatsappIndex)) {
               whatsapp = null;
            } else {
               whatsapp = cursor.getString(whatsappIndex);
            }

            String email;
            if (cursor.isNull(emailIndex)) {
               email = null;
            } else {
               email = cursor.getString(emailIndex);
            }

            String address;
            if (cursor.isNull(addressIndex)) {
               address = null;
            } else {
               address = cursor.getString(addressIndex);
            }

            String location;
            if (cursor.isNull(locationIndex)) {
               location = null;
            } else {
               location = cursor.getString(locationIndex);
            }

            // monthly_salary, last_payent and ballance are read as doubles, while last_time and
            // remarks are nullable text.
            double monthlySalary = cursor.getDouble(monthlySalaryIndex);
            double lastPayment = cursor.getDouble(lastPaymentIndex);
            String lastTime;
            if (cursor.isNull(lastTimeIndex)) {
               lastTime = null;
            } else {
               lastTime = cursor.getString(lastTimeIndex);
            }

            double balance = cursor.getDouble(balanceIndex);
            String remarks;
            if (cursor.isNull(remarksIndex)) {
               remarks = null;
            } else {
               remarks = cursor.getString(remarksIndex);
            }

            // EmployeeRecord takes eid, sid, the active flag, the eleven text fields from
            // image_name to location, then monthly salary, last payment, last time, balance and
            // remarks. Both employee queries pass values in this order.
            EmployeeRecord employee = new EmployeeRecord(eid, sid, active, imageName, name, gender, cnic, dob, mobile, phone, whatsapp, email, address, location, monthlySalary, lastPayment, lastTime, balance, remarks);
            employees.add(employee);
         }
      } finally {
         cursor.close();
         sql.release();
      }

      return employees;
   }

   /**
    * Runs the same four-column LIKE search as searchCustomers on the employee table: the query is
    * bound unchanged to name, mobile, phone and whatsapp, wildcards come from the caller, and a
    * null query returns an empty list.
    */
   public ArrayList searchEmployees(String query) {
      SqlQuery sql = SqlQuery.acquire("Select * from employee WHERE name LIKE ? OR mobile LIKE ? OR phone LIKE ? OR whatsapp LIKE ?", 4);
      if (query == null) {
         sql.bindNull(1);
      } else {
         sql.bindText(query, 1);
      }

      if (query == null) {
         sql.bindNull(2);
      } else {
         sql.bindText(query, 2);
      }

      if (query == null) {
         sql.bindNull(3);
      } else {
         sql.bindText(query, 3);
      }

      if (query == null) {
         sql.bindNull(4);
      } else {
         sql.bindText(query, 4);
      }

      Object source = database;
      SqliteDatabase db = (SqliteDatabase) source;
      db.assertOpen();
      Cursor cursor = db.query(sql, null);
      ArrayList<EmployeeRecord> employees;
      try {
         // Uses the same column names as getAllEmployees, resolved again on this cursor.
         int eidIndex = CursorColumns.indexOf(cursor, "eid");
         int sidIndex = CursorColumns.indexOf(cursor, "sid");
         int activeIndex = CursorColumns.indexOf(cursor, "active");
         int imageNameIndex = CursorColumns.indexOf(cursor, "image_name");
         int nameIndex = CursorColumns.indexOf(cursor, "name");
         int genderIndex = CursorColumns.indexOf(cursor, "gender");
         int cnicIndex = CursorColumns.indexOf(cursor, "cnic");
         int dobIndex = CursorColumns.indexOf(cursor, "dob");
         int mobileIndex = CursorColumns.indexOf(cursor, "mobile");
         int phoneIndex = CursorColumns.indexOf(cursor, "phone");
         int whatsappIndex = CursorColumns.indexOf(cursor, "whatsapp");
         int emailIndex = CursorColumns.indexOf(cursor, "email");
         int addressIndex = CursorColumns.indexOf(cursor, "address");
         int locationIndex = CursorColumns.indexOf(cursor, "location");
         int monthlySalaryIndex = CursorColumns.indexOf(cursor, "monthly_salary");
         int lastPaymentIndex = CursorColumns.indexOf(cursor, "last_payent");
         int lastTimeIndex = CursorColumns.indexOf(cursor, "last_time");
         int balanceIndex = CursorColumns.indexOf(cursor, "ballance");
         int remarksIndex = CursorColumns.indexOf(cursor, "remarks");
         employees = new ArrayList(cursor.getCount());

         // The return inside the loop still passes through the finally block that closes the
         // cursor.
         while(true) {
            if (!cursor.moveToNext()) {
               return employees;
            }

            int eid = cursor.getInt(eidIndex);
            int sid = cursor.getInt(sidIndex);
            boolean active;
            if (cursor.getInt(activeIndex) != 0) {
               active = true;
            } else {
               active = false;
            }

            String imageName;
            if (cursor.isNull(imageNameIndex)) {
               imageName = null;
            } else {
               imageName = cursor.getString(imageNameIndex);
            }

            String name;
            if (cursor.isNull(nameIndex)) {
               name = null;
            } else {
               name = cursor.getString(nameIndex);
            }

            String gender;
            if (cursor.isNull(genderIndex)) {
               gender = null;
            } else {
               gender = cursor.getString(genderIndex);
            }

            String cnic;
            if (cursor.isNull(cnicIndex)) {
               cnic = null;
            } else {
               cnic = cursor.getString(cnicIndex);
            }

            String dob;
            if (cursor.isNull(dobIndex)) {
               dob = null;
            } else {
               dob = cursor.getString(dobIndex);
            }

            String mobile;
            if (cursor.isNull(mobileIndex)) {
               mobile = null;
            } else {
               mobile = cursor.getString(mobileIndex);
            }

            String phone;
            if (cursor.isNull(phoneIndex)) {
               phone = null;
            } else {
               phone = cursor.getString(phoneIndex);
            }

            String whatsapp;
            if (cursor.isNull(whatsappIndex)) {
               whatsapp = null;
            } else {
               whatsapp = cursor.getString(whatsappIndex);
            }

            String email;
            if (cursor.isNull(emailIndex)) {
               email = null;
            } else {
               email = cursor.getString(emailIndex);
            }

            String address;
            if (cursor.isNull(addressIndex)) {
               address = null;
            } else {
               address = cursor.getString(addressIndex);
            }

            String location;
            if (cursor.isNull(locationIndex)) {
               location = null;
            } else {
               location = cursor.getString(locationIndex);
            }

            double monthlySalary = cursor.getDouble(monthlySalaryIndex);
            double lastPayment = cursor.getDouble(lastPaymentIndex);
            String lastTime;
            if (cursor.isNull(lastTimeIndex)) {
               lastTime = null;
            } else {
               lastTime = cursor.getString(lastTimeIndex);
            }

            double balance = cursor.getDouble(balanceIndex);
            String remarks;
            if (cursor.isNull(remarksIndex)) {
               remarks = null;
            } else {
               remarks = cursor.getString(remarksIndex);
            }

            EmployeeRecord employee = new EmployeeRecord(eid, sid, active, imageName, name, gender, cnic, dob, mobile, phone, whatsapp, email, address, location, monthlySalary, lastPayment, lastTime, balance, remarks);
            employees.add(employee);
         }
      } finally {
         cursor.close();
         sql.release();
      }
   }

   /**
    * Inserts through the employee EntityInsertAdapter using the begin, mark and end sequence of
    * insertBill.
    */
   public void insertEmployee(final EmployeeRecord employee) {
      SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      db.beginTransaction();
      try {
           ((EntityInsertAdapter) employeeInserter).insert(employee);
           db.setTransactionSuccessful();
      } finally {
           db.endTransaction();
      }
   }

   /**
    * Runs the employee EntityWriteAdapter in a transaction; an adapter exception skips
    * setTransactionSuccessful and propagates after endTransaction.
    */
   public void updateEmployee(final EmployeeRecord employee) {
      SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      db.beginTransaction();
      try {
           ((EntityWriteAdapter) employeeUpdater).execute(employee);
           db.setTransactionSuccessful();
      } finally {
           db.endTransaction();
      }
   }

   /**
    * Inserts through the expense EntityInsertAdapter in a transaction; the Expense passes
    * unchanged to the adapter.
    */
   public void insertExpense(final Expense expense) {
      SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      db.beginTransaction();
      try {
           ((EntityInsertAdapter) expenseInserter).insert(expense);
           db.setTransactionSuccessful();
      } finally {
           db.endTransaction();
      }
   }

   /**
    * Runs the expense EntityWriteAdapter in a transaction, following the same order of assertOpen,
    * begin, adapter call, mark and end as the other writes.
    */
   public void updateExpense(final Expense expense) {
      SqliteDatabase db = (SqliteDatabase) database;
      db.assertOpen();
      db.beginTransaction();
      try {
           ((EntityWriteAdapter) expenseUpdater).execute(expense);
           db.setTransactionSuccessful();
      } finally {
           db.endTransaction();
      }
   }
}
