package com.valsania.englishradio.view.Blog;

public class BlogListActivity extends BasicBlogActivity {
}
