-- Test runs start from the current schema: drop the tables that schema.sql and stubs-schema.sql create.
DROP TABLE IF EXISTS bw_error_type, bw_file, bw_microlecture_share, bw_print, bw_print_wrong, bw_screenshot_wrong,
  bw_self_wrong, bw_system_wrong, bw_wrong_book, bw_wrong_knowledge, bw_wrong_microlecture, bw_wrong_focus,
  stub_user, stub_user_class, stub_term_subject, stub_asset, stub_user_log, stub_knowledge, stub_res_collect,
  stub_question, stub_question_knowledge, stub_share, stub_share_chapter;
